package app.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.activity.DetailActivity;
import com.daltaza.unk.main.activity.DetailActivity_ViewBinding;

public class DetailClickListener5 extends DebouncingOnClickListener {
    public final DetailActivity activity;

    public DetailClickListener5(DetailActivity_ViewBinding viewBinding, DetailActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.onClicked(p0);
    }
}
