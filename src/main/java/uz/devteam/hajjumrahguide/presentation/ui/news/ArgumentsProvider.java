/*
 * Supplies a fragment's argument bundle as a zero-argument function for lazy navigation-argument
 * parsing. invoke throws IllegalStateException naming the fragment when it has no arguments, so a
 * screen opened without them fails on its first args read.
 */
package uz.devteam.hajjumrahguide.presentation.ui.news;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(fragment)
                    .append(" has null arguments").toString());
        }
        return arguments;
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
