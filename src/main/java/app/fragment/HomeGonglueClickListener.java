/*
 * Debounced click listener that hands each accepted click to HomeFragment.onClicked with the
 * clicked view. Butter Knife's base class drops further clicks until it re-enables itself after
 * the current one.
 */
package app.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.daltaza.unk.main.fragment.HomeFragment;
import com.daltaza.unk.main.fragment.HomeFragment_ViewBinding;

public class HomeGonglueClickListener extends DebouncingOnClickListener {
    public final HomeFragment fragment;

    public HomeGonglueClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClicked(v);
    }
}
