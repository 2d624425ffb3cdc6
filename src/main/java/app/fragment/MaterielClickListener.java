/*
 * Debounced click listener that hands each accepted click to MaterielFragment.onClick with the
 * clicked view. Butter Knife's base class drops further clicks until it re-enables itself after
 * the current one.
 */
package app.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.fragment.MaterielFragment;
import com.daltaza.unk.main.fragment.MaterielFragment_ViewBinding;

public class MaterielClickListener extends DebouncingOnClickListener {
    public final MaterielFragment fragment;

    public MaterielClickListener(MaterielFragment_ViewBinding binding, MaterielFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
