/*
 * Shows one news item by inflating the detail layout and binding its three required views.
 * onViewCreated then fills those views from navigation arguments, which ArgumentsProvider reads
 * lazily. The binding exists only between onCreateView and onDestroyView, so any code that touches
 * it must run in that window. The content argument is parsed as HTML, its links are made tappable,
 * and the text view is then handed to ViewUtils.applyIrTajvid.
 */
package uz.devteam.hajjumrahguide.presentation.ui.news;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import bindings.NewsDetailBinding;

import com.google.android.material.appbar.MaterialToolbar;

import common.ViewUtils;

import kotlin.jvm.JvmClassMappingKt;

import app.home.NavClickListener;

import androidx.navigation.NavArgsLazy;

import newsui.NewsDetailArgs;

public final class NewsDetailFragment extends Fragment {
    public NewsDetailBinding binding;
    /**
     * Nothing is parsed when the fragment is constructed; NavArgsLazy reads the bundle through
     * ArgumentsProvider on the first getValue call and keeps the result.
     */
    public final NavArgsLazy<NewsDetailArgs> args = new NavArgsLazy<>(JvmClassMappingKt.getKotlinClass(NewsDetailArgs.class),
            new ArgumentsProvider(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(uz.devteam.hajjumrahguide.R.layout.fragment_news_detail, group, false);
        // id is updated before each lookup, so the exception below names the first required view
        // that is missing.
        int id = uz.devteam.hajjumrahguide.R.id.imageNews;
        ImageView imageNews = ViewBindings.findChildViewById(view, uz.devteam.hajjumrahguide.R.id.imageNews);
        if (imageNews != null) {
            id = uz.devteam.hajjumrahguide.R.id.textContent;
            TextView textContent = ViewBindings.findChildViewById(view, uz.devteam.hajjumrahguide.R.id.textContent);
            if (textContent != null) {
                id = uz.devteam.hajjumrahguide.R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, uz.devteam.hajjumrahguide.R.id.toolbar);
                if (toolbar != null) {
                    // The cast assumes the layout's root is a CoordinatorLayout; any other root
                    // type would throw ClassCastException here.
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    binding = new NewsDetailBinding(root, imageNews, textContent, toolbar);
                    return root;
                }
            }
        }
        // Reached only when a lookup returned null, so id holds that view's ID; for example, if
        // imageNews and textContent exist but the toolbar does not, the message names the toolbar.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to stop holding the
        // destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // onCreateView either returned with binding set or threw, so binding is non-null here.
        NewsDetailBinding binding = this.binding;
        // A null title leaves the toolbar without text.
        binding.toolbar.setTitle(null);
        binding.toolbar.setNavigationOnClickListener(new NavClickListener(this, 3));
        ImageView imageNews = binding.imageNews;
        ViewUtils.loadImage(imageNews, getArgs().image);
        // Html.fromHtml with a flags argument needs API 24. Older devices use the one-argument
        // form, which is the legacy mode.
        binding.textContent.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(getArgs().content, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(getArgs().content));
        // Without a movement method, link spans produced by Html.fromHtml would show but not
        // respond to taps.
        binding.textContent.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textContent = binding.textContent;
        ViewUtils.applyIrTajvid(textContent);
    }

    public final NewsDetailArgs getArgs() {
        // Every call after the first returns the same parsed arguments; the first call throws if
        // the fragment was given no arguments.
        return args.getValue();
    }
}
