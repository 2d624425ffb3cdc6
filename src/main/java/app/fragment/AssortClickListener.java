/*
 * Debounced click listener that hands each accepted click to AssortFragment.onClicked with the
 * clicked view. Butter Knife's base class drops further clicks until it re-enables itself after
 * the current one.
 */
package app.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.fragment.AssortFragment;
import com.daltaza.unk.main.fragment.AssortFragment_ViewBinding;

public class AssortClickListener extends DebouncingOnClickListener {
    public final AssortFragment fragment;

    public AssortClickListener(AssortFragment_ViewBinding binding, AssortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClicked(v);
    }
}
