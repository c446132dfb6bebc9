/*
 * Zero-argument function holding one fragment; NavArgsLazy calls it for the bundle the first time
 * the arguments are read.
 */
package uz.devteam.hajjumrahguide.presentation.ui.duas;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments bundle for its navigation arguments.
public final class Arguments extends Lambda implements Function0 {
    public final Fragment fragment;

    public Arguments(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        // A missing bundle ends in an IllegalStateException naming the fragment, so parsing never
        // runs on null.
        if (arguments == null) {
            throw new IllegalStateException(
                    new StringBuilder("Fragment ").append(fragment).append(" has null arguments").toString()
            );
        }
        return arguments;
    }
}
