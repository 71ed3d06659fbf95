/*
 * Base Fragment that inflates the layout named by the subclass's @ID annotation, applies
 * ViewAutowired to itself and then calls the subclass's onCreate. The inflated view is kept as the
 * RootView, so getRootView returns null until onCreateView has run.
 */
package com.ralsafen.android.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralsafen.android.ID;
import com.ralsafen.android.ViewAutowired;
import com.ralsafen.android.component.RootView;

public abstract class BaseFragment extends Fragment implements RootView {
    private View root;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A subclass without @ID makes getAnnotation return null and this line throw
        // NullPointerException.
        int layoutId = getClass().getAnnotation(ID.class).value();
        root = inflater.inflate(layoutId,container,false);
        // root is assigned first, so getRootView already returns the inflated view when
        // ViewAutowired and onCreate run.
        ViewAutowired.autowired(this);
        onCreate();
        return root;
    }

    @Override
    public View getRootView() {
        return root;
    }

    public abstract void onCreate();
}
