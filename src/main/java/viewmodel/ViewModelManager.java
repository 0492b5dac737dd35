package viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps the view models whose pages are showing; a page unregisters its view model when its view
 * goes away.
 */
public class ViewModelManager {
    private static final ViewModelManager INSTANCE = new ViewModelManager();

    private final Set<ViewModel> viewModels = Collections.newSetFromMap(new WeakHashMap<>());

    public static ViewModelManager getInstance() {
        return INSTANCE;
    }

    public void unregister(ViewModel viewModel) {
        if (viewModel != null) {
            viewModels.remove(viewModel);
        }
    }
}
