/*
 * Activity base that sets its content from a generated binding instead of a plain layout id.
 * Because getLayoutResId returns 0 by default, setContentLayout takes the binding class from the
 * subclass's first generic argument. It calls that class's static inflate(LayoutInflater) by
 * reflection and shows the binding's root. A subclass that returns a non-zero id gets a data
 * binding from DataBindingUtil instead. Either way the result is stored in binding before initView
 * runs.
 */
package com.tt.demo.lib_common.base;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public abstract class BaseDataBindActivity<B>extends BaseActivity{

    protected B binding;

    @Override
    public void setContentLayout() {

        // Zero means there is no layout id, so the ViewBinding path is taken. This requires B to
        // be a binding class named directly in the subclass declaration.
        if(getLayoutResId()==0){
            binding = createBinding(this);
            // Stops at once with a clear message when the reflective lookup or the inflate call
            // produced null.
            Objects.requireNonNull(binding, "binding is null");
            this.setContentView(((ViewBinding) binding).getRoot());
        }else{
            binding = (B) DataBindingUtil.setContentView(this, getLayoutResId());
            setContentView(((ViewDataBinding) binding).getRoot());
        }
    }

    /**
     * 初始化ViewBinding
     */
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public static <B> B createBinding(AppCompatActivity activity) {

        final LayoutInflater layoutInflater = activity.getLayoutInflater();
        final Class<? extends ViewBinding> vbClass = findViewBinding(activity);
        return createViewBinding(vbClass, layoutInflater);
    }

    /**
     * Only a direct subclass declared with a concrete binding class resolves here. For example,
     * MainActivity extends BaseDataBindActivity<ActivityMainBinding> yields ActivityMainBinding.
     */
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    private static Class<? extends ViewBinding> findViewBinding(Object owner) {
        //通过 getGenericSuperclass()获取 带有 泛型 的父类
        //Type 是 Java 编程语言中所有类型的 公共高级接口。它们包括原始类型、参数化类型、数组类型、类型变量和基本类型
        Type type = owner.getClass().getGenericSuperclass();
        if (type == null) {
            return null;
        }
        //ParameterizedType 表示一种类型，例如 Collection<String>   返回 Type 对象的数组,表示此类型的实际类型参数
        //ActualTypeArguments有可能是Class也有可能是BaseDataBindActivity<VB extends BaseDataBindActivity>
        Type[] ts = ((ParameterizedType) type).getActualTypeArguments();
        if (ts.length == 0) {
            return null;
        }
        return (Class<ViewBinding >)ts[0];
    }

    /**
     * 创建ViewBinding对象
     */
    @SuppressWarnings({"unchecked","ConstantConditions"})
    private static <B> B createViewBinding(Class<? extends ViewBinding> vbClass, LayoutInflater layoutInflater) {
        //Class.getMethod() 需要参数类型列表，以便在类中找到完全匹配的方法签名。
        //拿到了ViewBinding类型的declaredMethod，反射调用inflate（）加载布局
        // 参数列表只需要传LayoutInflater即可,如果还需要传container的话，继续往下写
        try {
            // Generated binding classes expose a static inflate(LayoutInflater). For a static
            // method, the receiver passed to invoke is ignored.
            Method declaredMethod = vbClass.getMethod("inflate", LayoutInflater.class);
            return (B) declaredMethod.invoke(vbClass, layoutInflater);
        }catch (Exception exception){
            // Any reflection error is printed and turned into a null return, which
            // setContentLayout then rejects.
            exception.printStackTrace();
        }

        return null;
    }

    /**
     * The default of 0 selects the reflective ViewBinding path in setContentLayout.
     */
    @Override
    int getLayoutResId() {
        return 0;
    }
}
