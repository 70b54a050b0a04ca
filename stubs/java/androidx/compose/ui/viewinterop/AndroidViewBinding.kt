/*
 * Small working replacement for Compose's AndroidViewBinding (androidx.compose.ui:ui-viewbinding is not served):
 * inflates a ViewBinding inside an AndroidView. Inside a fragment it inflates with that fragment's inflater, so
 * fragments the layout declares (FragmentContainerView) join the fragment's childFragmentManager; when the view
 * leaves the composition those fragments are removed, so the layout can be inflated again later.
 */
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val hostView = LocalView.current
    val fragment = remember(hostView) {
        try {
            FragmentManager.findFragment<Fragment>(hostView)
        } catch (e: IllegalStateException) {
            null
        }
    }
    val bindings = remember { HashMap<View, T>() }
    AndroidView(
        factory = { context ->
            val inflater = fragment?.layoutInflater ?: LayoutInflater.from(context)
            val binding = factory(inflater, FrameLayout(context), false)
            bindings[binding.root] = binding
            binding.root
        },
        modifier = modifier,
        update = { view -> bindings.getValue(view).update() },
        onRelease = { view ->
            bindings.remove(view)
            val fragmentManager = fragment?.childFragmentManager
                ?: (view.context as? FragmentActivity)?.supportFragmentManager
            if (fragmentManager != null && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
                removeDeclaredFragments(view, fragmentManager)
            }
        },
    )
}

private fun removeDeclaredFragments(view: View, fragmentManager: FragmentManager) {
    if (view is FragmentContainerView) {
        fragmentManager.findFragmentById(view.id)?.let { declared ->
            try {
                fragmentManager.beginTransaction().remove(declared).commitNow()
            } catch (e: IllegalStateException) {
                // The manager is busy tearing its fragments down itself.
            }
        }
    }
    if (view is ViewGroup) {
        for (index in 0 until view.childCount) removeDeclaredFragments(view.getChildAt(index), fragmentManager)
    }
}
