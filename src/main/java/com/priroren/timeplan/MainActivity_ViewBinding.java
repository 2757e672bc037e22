/*
 * Butter Knife binding that fills MainActivity's four annotated view fields from the layout and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * it only works after the content view has been set. findRequiredViewAsType throws when an id is
 * missing or the view has the wrong type.
 */
package com.priroren.timeplan;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.priroren.timeplan.view.NoScrollViewPager;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mBnve = Utils.findRequiredViewAsType(source, R.id.bottomNav, "field 'mBnve'", BottomNavigationViewEx.class);
    target.fl_gif = Utils.findRequiredViewAsType(source, R.id.fl_gif, "field 'fl_gif'", FrameLayout.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'gifImageView'", GifImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // unbind may run only once: target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mBnve = null;
    target.fl_gif = null;
    target.gifImageView = null;
  }
}
