/*
 * Data binding for the asset item layout, exposing its single data view. The
 * parameterless-component overloads fetch a component through ConstantTable.invokeByCode with
 * defaultComponentCode and forward it to the deprecated overloads. Those overloads inflate
 * item_mydata_asset or bind it through ViewDataBinding. Throwables are rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MyDataView;

public abstract class MyDataAssetBinding extends ViewDataBinding {
  public final MyDataView myDataView;

  /**
   * The view is stored once in a final field, so the binding keeps it for its whole life.
   */
  public MyDataAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDataView myDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDataView = myDataView;
  }

  public static MyDataAssetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The argument array has length 0 or 1, chosen by comparing the parsed number with 1, and is
      // never filled. A result that is not a DataBindingComponent throws ClassCastException, which
      // the catch rethrows.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null,ConstantTable.defaultComponentCode,new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(884967245,-1051953809,-1441544859,new byte[]{ 100 },false)) <= 1? 0 : 1 ]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static MyDataAssetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_mydata_asset under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mydata_asset, root, attachToRoot, component);
  }

  public static MyDataAssetBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null,ConstantTable.defaultComponentCode,new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(884967245,-1051953809,-1441544859,new byte[]{ 100 },false)) <= 1? 0 : 1 ]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static MyDataAssetBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the attach flag is the parsed number being above 1 rather than a literal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mydata_asset, null, Integer.parseInt(StringDecoder.decodeThreeIntsBytes(884967245,-1051953809,-1441544859,new byte[]{ 100 },false)) > 1, component);
  }

  public static MyDataAssetBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null,ConstantTable.defaultComponentCode,new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(884967245,-1051953809,-1441544859,new byte[]{ 100 },false)) <= 1? 0 : 1 ]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static MyDataAssetBinding bind(View view, Object component) {
    // The cast narrows the returned binding to this class. Any other binding type throws
    // ClassCastException here.
    return (MyDataAssetBinding)bind(component, view, R.layout.item_mydata_asset);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
