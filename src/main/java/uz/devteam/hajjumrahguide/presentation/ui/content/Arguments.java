/*
 * Zero-argument function over one fragment that NavArgsLazy calls to get the bundle when the
 * arguments are first read.
 */
package uz.devteam.hajjumrahguide.presentation.ui.content;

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
        // With no arguments set, this throws an IllegalStateException naming the fragment rather
        // than handing null to the parser.
        if (arguments == null) {
            throw new IllegalStateException(
                    new StringBuilder("Fragment ").append(fragment).append(" has null arguments").toString()
            );
        }
        return arguments;
    }
}
