/*
 * Fragment base that supplies its view from a ViewBinding found by reflection rather than from a
 * layout id. getContentView, called from BaseFragment.onCreateView, reads the subclass's generic
 * argument and invokes the binding class's static inflate(LayoutInflater). It stores the result in
 * binding and returns its root.
 */
package com.tt.demo.lib_common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public abstract class BaseDataBindFragment<B> extends BaseFragment {

    protected B binding;
    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container) {
        // This runs on every onCreateView, so binding is replaced with a fresh inflate each time
        // the view is recreated.
        binding = createBinding(this);
        Objects.requireNonNull(binding, "binding is null");
        return ((androidx.viewbinding.ViewBinding)binding).getRoot();
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public static <B> B createBinding(Fragment fragment) {

        final LayoutInflater layoutInflater = fragment.getLayoutInflater();
        final Class<? extends androidx.viewbinding.ViewBinding> vbClass = findViewBinding(fragment);
        return createViewBinding(vbClass, layoutInflater);
    }

    /**
     * Only a direct subclass with a concrete argument resolves to a Class here, such as one
     * extending BaseDataBindFragment<FragmentHomeBinding>.
     */
    private static Class<? extends androidx.viewbinding.ViewBinding > findViewBinding(Object owner) {

        //调用父类的Class对象相应的方法getGenericSuperclass（），只不过比getSuperClass()多了解析该父类的泛型信息
        //获取带有泛型参数的类型的Class对象，com.tt.demo.lib_common.base.BaseFragment<SceneFragment>

        Type type = owner.getClass().getGenericSuperclass();
        if (type == null) {
            return null;
        }
        Type[] ts = ((ParameterizedType) type).getActualTypeArguments();
        if (ts.length == 0) {
            return null;
        }
        return (Class<androidx.viewbinding.ViewBinding>) ts[0];
    }
    @SuppressWarnings({"unchecked","ConstantConditions"})
    private static <B> B createViewBinding(Class<? extends androidx.viewbinding.ViewBinding> vbClass, LayoutInflater layoutInflater) {
        try {
            Method declaredMethod = vbClass.getMethod("inflate", LayoutInflater.class);
            return (B) declaredMethod.invoke(vbClass, layoutInflater);
        }catch (Exception exception){
            // Lookup or invoke errors are printed and give null, which getContentView turns into a
            // NullPointerException with the message "binding is null".
            exception.printStackTrace();
        }

        return null;
    }

    /**
     * Returns 0 because the layout comes from the binding, so BaseFragment's inflate-by-id path is
     * bypassed.
     */
    @Override
    protected int getLayoutResId() {
        return 0;
    }
}
