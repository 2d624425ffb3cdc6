/*
 * Declares an empty class that carries no fields or methods.
 */
package com.daltaza.core.bean.wxy.detail;

public class DetailInfoBean {
}
