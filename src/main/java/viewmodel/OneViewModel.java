package viewmodel;

import androidx.lifecycle.ViewModel;

public class OneViewModel extends ViewModel {
}
