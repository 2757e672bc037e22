/*
 * Inflates the fragment layout once and returns the same root view each time the view is
 * recreated. ButterKnife is bound in every onCreateView and unbound in onDestroyView, so bindings
 * follow each view lifetime. initView and doBusiness run in onActivityCreated, after the view
 * exists. A loading dialog created in onCreate and toast helpers are shared with subclasses.
 */
package com.priroren.timeplan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.priroren.timeplan.utils.Tt;
import com.talrinex.imk.widget.dialog.ProgressDialog;

/**
 * Base class of fragments.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * It prevents view from re-create every time.
     */
    private View mRootView;
    private Unbinder mUnbinder;

    private ProgressDialog mProgressDialog;

    /**
     * It'll always be called after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     */
    protected void initView() {
    }

    /**
     * @return Layout resource id
     */
    @LayoutRes
    protected abstract int bindLayout();

    public BaseFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built from the context available in onCreate, so showLoading and hideLoading only work
        // after onCreate.
        mProgressDialog = new ProgressDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 避免多次从xml中加载布局文件
        if (mRootView == null) {
            // Inflated without attaching to the container; the fragment framework adds the
            // returned view itself.
            mRootView = LayoutInflater.from(getContext()).inflate(bindLayout(), container, false);
        }

        // Binds again even when the root view is reused, because onDestroyView unbinds the
        // previous binding.
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so bound views are available to initView and doBusiness.
        initView();
        doBusiness();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    protected void doBusiness() {

    }

    public void showLoading() {
        showLoading(true);
    }

    public void showLoading(boolean cancelable) {
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    public void hideLoading() {
        mProgressDialog.dismiss();
    }

    public void showToast(String msg) {
        Tt.show(getContext(), msg);
    }

    public void showToastLong(String msg){
        Tt.showLong(getContext(), msg);
    }

}
