package uz.devteam.hajjumrahguide.presentation.ui.duas;

import androidx.lifecycle.ViewModel;

import coroutines.Launcher;

import datasource.DataSource;

import duapage.DuasLoader;

import flow.MutableValueFlow;
import flow.ValueFlow;
import flow.ValueFlowImpl;

import java.util.ArrayList;

import model.DuaItem;

import runtime.KotlinSupport;

public final class DuasViewModel extends ViewModel {
    public final DataSource repository;

    public final MutableValueFlow<ArrayList<DuaItem>> mutableDuas;
    public final ValueFlow<ArrayList<DuaItem>> duas;

    public DuasViewModel(DataSource repository) {
        this.repository = repository;

        // Starts empty, so collectors get a list before DuasLoader publishes.
        ArrayList<DuaItem> list = new ArrayList<>();
        mutableDuas = new ValueFlowImpl<>(list);
        duas = KotlinSupport.readOnly(mutableDuas);

        // Runs from the constructor, so loading begins as soon as the view model is created.
        Launcher.launchDefault(
                androidx.activity.i_2.r(this),
                null,
                0,
                new DuasLoader(this, null),
                3,
                null
        );
    }
}
