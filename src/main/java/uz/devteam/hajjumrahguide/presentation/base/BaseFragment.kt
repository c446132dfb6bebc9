/*
 * Gives a screen a view binding created in onCreateView and a view model looked up lazily on first
 * use. Subclasses supply the view model class and inflate their own binding. binding is set only
 * once onCreateView has run, so reading it earlier throws UninitializedPropertyAccessException.
 */
package uz.devteam.hajjumrahguide.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

/**
 * Base of the screens with a view binding and a view model of their own.
 */
abstract class BaseFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {
    abstract val viewModelClass: Class<VM>

    lateinit var binding: VB

    /**
     * ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
     * changes. The lazy lookup reads viewModelClass, which the subclass must have set by the time
     * viewModel is first read.
     */
    val viewModel: VM by lazy { ViewModelProvider(this)[viewModelClass] }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    /**
     * Returns to the parent destination. The Boolean result of navigateUp, which is false when
     * nothing can be popped, is dropped.
     */
    fun navigateBack() {
        findNavController().navigateUp()
    }
}
