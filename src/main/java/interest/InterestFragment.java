package interest;

import androidx.fragment.app.Fragment;

/** The yemi interests tab; nothing hosts it yet. */
public class InterestFragment extends Fragment {
}
