/*
 * Debounced click listener that hands each accepted click to TypeActivity.onClick with the clicked
 * view. Butter Knife's base class drops further clicks until it re-enables itself after the
 * current one.
 */
package app.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.activity.TypeActivity;
import com.daltaza.unk.main.activity.TypeActivity_ViewBinding;

public class TypeBackClickListener extends DebouncingOnClickListener {
    public final TypeActivity activity;

    public TypeBackClickListener(TypeActivity_ViewBinding binding, TypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
