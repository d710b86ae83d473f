/*
 * What the data-binding compiler writes for the app: the component interface that ViewDataBinding
 * and DataBindingUtil name. The program's binding adapters are all static, so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
