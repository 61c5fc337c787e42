/*
 * Binding counterpart of BaseDialogFragment. getContentView is overridden so the view comes from
 * the ViewBinding class named as the subclass's generic argument, not from a layout id. That class
 * is read from the generic superclass and its static inflate(LayoutInflater) is called
 * reflectively. The instance is kept in binding for initView and initData, which
 * BaseDialogFragment calls after the view exists.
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

public abstract class BaseDialogDataBindFragment<B> extends BaseDialogFragment {

    protected B binding;
    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container) {
        // binding must be set here, before onViewCreated, because subclasses read it in initView.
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

    private static Class<? extends androidx.viewbinding.ViewBinding > findViewBinding(Object owner) {

        //调用父类的Class对象相应的方法getGenericSuperclass（），只不过比getSuperClass()多了解析该父类的泛型信息
        //获取带有泛型参数的类型的Class对象，com.tt.demo.lib_common.base.BaseFragment<SceneFragment>

        Type type = owner.getClass().getGenericSuperclass();
        if (type == null) {
            return null;
        }
        // The casts assume a parameterized direct superclass whose first argument is a concrete
        // binding class.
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
            // The receiver passed to invoke is unused for a static method. Lookup and invoke
            // errors fall into the catch and give null.
            return (B) declaredMethod.invoke(vbClass, layoutInflater);
        }catch (Exception exception){
            exception.printStackTrace();
        }

        return null;
    }

    /**
     * This 0 is never inflated, because getContentView is overridden.
     */
    @Override
    protected int getLayoutResId() {
        return 0;
    }
}
