/*
 * Connects AddEventActivity to its layout. The constructor looks up each view by id, casts it into
 * the matching activity field, and gives eleven views a debounced click listener that hands the
 * tapped view to the activity's single onClick method. It also keeps its own reference to each
 * clicked view so that unbind can detach the listeners later. Build it once the activity's content
 * view is set. Call unbind exactly once, because a second call throws.
 */
package com.priroren.timeplan.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroren.timeplan.R;

import pl.droidsonroids.gif.GifImageView;

public class AddEventActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Setting it to null in unbind marks the bindings as cleared.
   */
  private AddEventActivity target;

  /**
   * Each of these View fields keeps a clickable view only so that unbind can remove its listener.
   * The activity gets the same view through its own typed field.
   */
  private View style1ClickView;

  private View style2ClickView;

  private View style3ClickView;

  private View style4ClickView;

  private View style5ClickView;

  private View style6ClickView;

  /**
   * Holds the raw view for unbind. It shares its name with the activity's TextView field, which is
   * set separately through target.day_event. The same goes for event_classes and text_animation.
   */
  private View day_event;

  private View event_classes;

  private View text_animation;

  /**
   * bg_all and save have no field in the activity. They are kept here only for listener removal.
   */
  private View bg_all;

  private View save;

  @UiThread
  public AddEventActivity_ViewBinding(AddEventActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window. The
    // layout must already be attached, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEventActivity_ViewBinding(final AddEventActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it is found once, cast into a field, and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is missing or the view has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add_browse = Utils.findRequiredViewAsType(source, R.id.add_browse, "field 'add_browse'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    // Lookup and cast are split because the same untyped view is also stored in style1ClickView
    // and given a listener. The description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.style1, "field 'rlstyle1' and method 'onClick'");
    target.rlstyle1 = Utils.castView(view, R.id.style1, "field 'rlstyle1'", RelativeLayout.class);
    style1ClickView = view;
    // Butterknife's debouncing listener drops a click that arrives before the previous one has
    // been handled. The anonymous class captures target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the tapped view itself tells these eleven callbacks apart when they reach onClick.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.style2, "field 'rlstyle2' and method 'onClick'");
    target.rlstyle2 = Utils.castView(view, R.id.style2, "field 'rlstyle2'", RelativeLayout.class);
    style2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.style3, "field 'rlstyle3' and method 'onClick'");
    target.rlstyle3 = Utils.castView(view, R.id.style3, "field 'rlstyle3'", RelativeLayout.class);
    style3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.style4, "field 'rlstyle4' and method 'onClick'");
    target.rlstyle4 = Utils.castView(view, R.id.style4, "field 'rlstyle4'", RelativeLayout.class);
    style4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.style5, "field 'rlstyle5' and method 'onClick'");
    target.rlstyle5 = Utils.castView(view, R.id.style5, "field 'rlstyle5'", RelativeLayout.class);
    style5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.style6, "field 'rlstyle6' and method 'onClick'");
    target.rlstyle6 = Utils.castView(view, R.id.style6, "field 'rlstyle6'", RelativeLayout.class);
    style6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day_event, "field 'day_event' and method 'onClick'");
    target.day_event = Utils.castView(view, R.id.day_event, "field 'day_event'", TextView.class);
    day_event = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.event_classes, "field 'event_classes' and method 'onClick'");
    target.event_classes = Utils.castView(view, R.id.event_classes, "field 'event_classes'", TextView.class);
    event_classes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_animation, "field 'text_animation' and method 'onClick'");
    target.text_animation = Utils.castView(view, R.id.text_animation, "field 'text_animation'", TextView.class);
    text_animation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // gifImageView and et_event are bound as fields only and get no listener.
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif_iv, "field 'gifImageView'", GifImageView.class);
    target.et_event = Utils.findRequiredViewAsType(source, R.id.et_event, "field 'et_event'", EditText.class);
    // The description mentions only the method because bg_all has no activity field.
    view = Utils.findRequiredView(source, R.id.bg_all, "method 'onClick'");
    bg_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target and nulls the field first, so a repeated unbind finds null and throws instead
    // of clearing twice.
    AddEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding the views after unbind.
    target.title = null;
    target.add_browse = null;
    target.back = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.rlstyle1 = null;
    target.rlstyle2 = null;
    target.rlstyle3 = null;
    target.rlstyle4 = null;
    target.rlstyle5 = null;
    target.rlstyle6 = null;
    target.day_event = null;
    target.event_classes = null;
    target.text_animation = null;
    target.gifImageView = null;
    target.et_event = null;

    // Removing each listener breaks the view's path back to the captured activity. The stored
    // reference is cleared afterwards.
    style1ClickView.setOnClickListener(null);
    style1ClickView = null;
    style2ClickView.setOnClickListener(null);
    style2ClickView = null;
    style3ClickView.setOnClickListener(null);
    style3ClickView = null;
    style4ClickView.setOnClickListener(null);
    style4ClickView = null;
    style5ClickView.setOnClickListener(null);
    style5ClickView = null;
    style6ClickView.setOnClickListener(null);
    style6ClickView = null;
    day_event.setOnClickListener(null);
    day_event = null;
    event_classes.setOnClickListener(null);
    event_classes = null;
    text_animation.setOnClickListener(null);
    text_animation = null;
    bg_all.setOnClickListener(null);
    bg_all = null;
    save.setOnClickListener(null);
    save = null;
  }
}
