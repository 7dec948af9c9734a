// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served):
// turns an inflated layout into its generated binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
