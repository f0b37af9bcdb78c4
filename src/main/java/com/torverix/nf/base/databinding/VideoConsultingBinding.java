/*
 * Declares the data-binding type for the video_consulting layout: typed fields for the included
 * header, the local and remote PortSIP renderers and the root, plus the bindable view model
 * variable. Every static factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.video_consulting, which produce the concrete implementation.
 * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component.
 * setVm is abstract and is left to the implementing subclass.
 */
package com.torverix.nf.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torverix.nf.base.R;
import com.torverix.nf.victory.viewmodel.VideoConsultingViewmodel;
import com.portsip.PortSIPVideoRenderer;

public abstract class VideoConsultingBinding extends ViewDataBinding {
  /**
   * Read through getVm and written by the implementation's setVm; it stays null until then.
   */
  @Bindable
  protected VideoConsultingViewmodel mVm;

  @NonNull
  public final HnfHeaderLayerBinding headerLayer;

  @NonNull
  public final PortSIPVideoRenderer local;

  @NonNull
  public final PortSIPVideoRenderer remote;

  @NonNull
  public final ConstraintLayout rootViewVideoConsulting;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The fields here
   * are assigned only after super returns, so they are not readable during the base constructor.
   */
  protected VideoConsultingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HnfHeaderLayerBinding headerLayer, PortSIPVideoRenderer local, PortSIPVideoRenderer remote,
      ConstraintLayout rootViewVideoConsulting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayer = headerLayer;
    this.local = local;
    this.remote = remote;
    this.rootViewVideoConsulting = rootViewVideoConsulting;
  }

  public abstract void setVm(@Nullable VideoConsultingViewmodel vm);

  @Nullable
  public VideoConsultingViewmodel getVm() {
    return mVm;
  }

  @NonNull
  public static VideoConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so with true the new view is added to root by the inflater
    // itself.
    return ViewDataBinding.<VideoConsultingBinding>inflateInternal(inflater, R.layout.video_consulting, root, attachToRoot, component);
  }

  @NonNull
  public static VideoConsultingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always unattached with no parent, matching inflate(inflater) above.
    return ViewDataBinding.<VideoConsultingBinding>inflateInternal(inflater, R.layout.video_consulting, null, false, component);
  }

  @NonNull
  public static VideoConsultingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoConsultingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the component resolving this layout id to a VideoConsultingBinding
    // subclass.
    return (VideoConsultingBinding)bind(component, view, R.layout.video_consulting);
  }
}
