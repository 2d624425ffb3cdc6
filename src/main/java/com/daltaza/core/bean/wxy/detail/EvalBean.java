/*
 * Defines a Realm-persisted evaluation entry, held entirely as text: a title, score, level, level
 * text and two sets of background and text colour strings, one set prefixed tmall. SellerBean
 * keeps a list of these. Every getter and setter routes through a realmGet$ or realmSet$ accessor,
 * so a managed proxy can serve the stored values while an unmanaged instance uses the fields.
 */
package com.daltaza.core.bean.wxy.detail;

import app.message.db.EvalBeanRealmProxyInterface;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class EvalBean extends RealmObject implements EvalBeanRealmProxyInterface {
	/**
	 * Not the key: entries may share a title, and uniqueness is enforced on type below.
	 */
	public String title;
	public String score;
	public String level;
	public String levelText;
	public String tmallLevelBackgroundColor;
	public String tmallLevelTextColor;
	public String levelBackgroundColor;
	public String levelTextColor;
	/**
	 * Primary key is type, so a Realm holds at most one EvalBean per type value, and every
	 * evaluates list that links to that type points to the same row.
	 */
	@PrimaryKey
	public String type;

	/**
	 * Construction with new yields an unmanaged instance, so the injection is skipped.
	 */
	public EvalBean() {
		// Realm proxies need their object context before any field access
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Accessors call realmGet$ and realmSet$ rather than the fields, which is the form Realm
	 * proxies rely on.
	 */
	public String getLevel() {
		return realmGet$level();
	}

	public void setLevel(String level) {
		realmSet$level(level);
	}

	/**
	 * Colour values are stored as plain strings, and nothing here checks their format.
	 */
	public String getLevelBackgroundColor() {
		return realmGet$levelBackgroundColor();
	}

	public void setLevelBackgroundColor(String levelBackgroundColor) {
		realmSet$levelBackgroundColor(levelBackgroundColor);
	}

	public String getLevelText() {
		return realmGet$levelText();
	}

	public void setLevelText(String levelText) {
		realmSet$levelText(levelText);
	}

	public String getLevelTextColor() {
		return realmGet$levelTextColor();
	}

	public void setLevelTextColor(String levelTextColor) {
		realmSet$levelTextColor(levelTextColor);
	}

	public String getScore() {
		return realmGet$score();
	}

	public void setScore(String score) {
		realmSet$score(score);
	}

	public String getTitle() {
		return realmGet$title();
	}

	public void setTitle(String title) {
		realmSet$title(title);
	}

	public String getTmallLevelBackgroundColor() {
		return realmGet$tmallLevelBackgroundColor();
	}

	public void setTmallLevelBackgroundColor(String tmallLevelBackgroundColor) {
		realmSet$tmallLevelBackgroundColor(tmallLevelBackgroundColor);
	}

	public String getTmallLevelTextColor() {
		return realmGet$tmallLevelTextColor();
	}

	public void setTmallLevelTextColor(String tmallLevelTextColor) {
		realmSet$tmallLevelTextColor(tmallLevelTextColor);
	}

	public String getType() {
		return realmGet$type();
	}

	public void setType(String type) {
		realmSet$type(type);
	}

	// Realm proxy accessors

	@Override
	public String realmGet$level() {
		return level;
	}

	@Override
	public String realmGet$levelBackgroundColor() {
		return levelBackgroundColor;
	}

	@Override
	public String realmGet$levelText() {
		return levelText;
	}

	@Override
	public String realmGet$levelTextColor() {
		return levelTextColor;
	}

	@Override
	public String realmGet$score() {
		return score;
	}

	@Override
	public String realmGet$title() {
		return title;
	}

	@Override
	public String realmGet$tmallLevelBackgroundColor() {
		return tmallLevelBackgroundColor;
	}

	@Override
	public String realmGet$tmallLevelTextColor() {
		return tmallLevelTextColor;
	}

	@Override
	public String realmGet$type() {
		return type;
	}

	/**
	 * Unmanaged instances just assign the field; managed proxies write to the Realm and need an
	 * open write transaction.
	 */
	@Override
	public void realmSet$level(String level) {
		this.level = level;
	}

	@Override
	public void realmSet$levelBackgroundColor(String levelBackgroundColor) {
		this.levelBackgroundColor = levelBackgroundColor;
	}

	@Override
	public void realmSet$levelText(String levelText) {
		this.levelText = levelText;
	}

	@Override
	public void realmSet$levelTextColor(String levelTextColor) {
		this.levelTextColor = levelTextColor;
	}

	@Override
	public void realmSet$score(String score) {
		this.score = score;
	}

	@Override
	public void realmSet$title(String title) {
		this.title = title;
	}

	@Override
	public void realmSet$tmallLevelBackgroundColor(String tmallLevelBackgroundColor) {
		this.tmallLevelBackgroundColor = tmallLevelBackgroundColor;
	}

	@Override
	public void realmSet$tmallLevelTextColor(String tmallLevelTextColor) {
		this.tmallLevelTextColor = tmallLevelTextColor;
	}

	/**
	 * Realm refuses a change to this primary key on an already managed object.
	 */
	@Override
	public void realmSet$type(String type) {
		this.type = type;
	}
}
