// Stand-in for androidx.databinding.DataBindingUtil (data binding runtime): binds through the app's DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class DataBindingUtil {
    /**
     * Fixed at null: the library returns whatever setDefaultComponent stored, and that setter is
     * not provided here.
     */
    private static final DataBinderMapper sMapper = new com.brarara.driver.DataBinderMapperImpl();

    /** The app sets no default component. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the first child is bound, whereas the library binds every view added to the content
        // frame.
        return bind(getDefaultComponent(), content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            // Only the last child is bound, whereas the library binds every view the inflation
            // added, as after a merge root.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(component, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding binding = sMapper.getDataBinder(component, root, layoutId);
        if (binding == null) {
            List<DataBinderMapper> dependencies = sMapper.collectDependencies();
            for (int i = 0; binding == null && i < dependencies.size(); i++) {
                binding = dependencies.get(i).getDataBinder(component, root, layoutId);
            }
        }
        return (T) binding;
    }
}
