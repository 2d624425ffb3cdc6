/*
 * Base callback whose four hooks do nothing, so callers override only the ones they need.
 */
package app.data.repo;

import java.util.List;

/**
 * 查询结果回调
 */

public abstract class QueryCallback<T> {
    public void onResult(T result){}
    public void onResults(List<T> results){}
    public void onSuccess(){}
    public void onFailure(){}
}
