/*
 * Base for view-backed components: bind fetches the root View from the parent by reflection using
 * the stored id, then passes it to the subclass's onCreate. Subclasses use eachChildren to collect
 * the root's direct children.
 */
package com.ralsafen.android.component;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class Component implements RootView {

    private Object parent;
    private int id;
    private View root;

    public Component(Object parent, int id) {
        this.parent = parent;
        this.id = id;
    }

    public void bind(Method method) {
        try {
            // Calls method on parent with id as its only argument; if that fails, root stays null
            // and onCreate still runs.
            root = (View) method.invoke(parent, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        onCreate(root);
    }

    @Override
    public View getRootView() {
        return root;
    }

    /**
     * @return the root's direct children, cast unchecked to E
     */
    public <E> List<E> eachChildren(Class<E> clazz) {
        List<E> list = new ArrayList<E>();
        // A root that is not a ViewGroup yields an empty list.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                list.add((E) ((ViewGroup) root).getChildAt(i));
            }
        }
        return list;
    }

    public abstract void onCreate(View contentView);

}
