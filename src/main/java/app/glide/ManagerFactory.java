/*
 * Plugs into Glide's request-manager retrieval so that every request manager Glide builds through
 * this factory is an ImageRequestManager. The Glide instance, lifecycle, tree node and context
 * pass through unchanged.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.tellevex.ImageRequestManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class ManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode requestManagerTreeNode,
            @NonNull Context context) {
        return new ImageRequestManager(glide, lifecycle, requestManagerTreeNode, context);
    }
}
