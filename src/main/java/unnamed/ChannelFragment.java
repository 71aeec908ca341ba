/*
 * Inflates the channel screen, binds its views into nested SyncHolder objects, and fills a channel
 * list. onCreateView must succeed first, because it sets binding, which onViewCreated and the
 * empty-state methods then read. onViewCreated builds five ChannelAdapter instances, gives each
 * one of the listener fields, sets the list's layout manager and the empty-panel text, then starts
 * loading through LoadCallback. showEmptyState and hideEmptyState both hide the progress bar and
 * differ only in whether the empty panel is shown.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.WrapLinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class ChannelFragment extends BaseFragment {
    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Set only by a successful onCreateView. Going by the reads below, root is the FrameLayout,
     * child is the empty-panel holder, progressBar is the spinner and content is the RecyclerView.
     */
    public SyncHolder binding;

    /**
     * Created in onViewCreated, so they stay null until the view exists.
     */
    public ChannelAdapter adapterFirst, adapterSecond, adapterThird, adapterFourth, adapterFifth;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(LayoutRes.fragment_channel, container, false);
        int        id;
        // Each failed lookup stores the id it was looking for and leaves this block, so all
        // failures share the throw below.
        missingId:
        {
            View emptyBinding = ViewFinder.findChildViewById(IdRes.empty_binding, view);
            if (emptyBinding != null) {
                LinearLayout linearLayout    = (LinearLayout) emptyBinding;
                LottieAnimationView iconEmpty = (LottieAnimationView) ViewFinder.findChildViewById(IdRes.icon_empty, emptyBinding);
                if (iconEmpty != null) {
                    TextView titleEmpty = (TextView) ViewFinder.findChildViewById(IdRes.title_empty, emptyBinding);
                    if (titleEmpty != null) {
                        // Going by the reads in onViewCreated, content of this inner holder is the
                        // title TextView and child is the LinearLayout that the empty-state
                        // methods toggle.
                        SyncHolder emptyContentBinding = new SyncHolder(linearLayout, linearLayout, iconEmpty,
                                titleEmpty, 11
                        );
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(IdRes.progressBar, view);
                        if (progressBar != null) {
                            RecyclerView rlChannel = (RecyclerView) ViewFinder.findChildViewById(IdRes.rlChannel, view);
                            if (rlChannel != null) {
                                binding = new SyncHolder((FrameLayout) view, emptyContentBinding, progressBar,
                                        rlChannel, 9
                                );
                                // Returning here skips the throw, so the exception is reached only
                                // when a required view is absent.
                                return (FrameLayout) binding.root;
                            }
                            id = IdRes.rlChannel;
                            break missingId;
                        }
                        id = IdRes.progressBar;
                        break missingId;
                    }
                    id = IdRes.title_empty;
                } else {
                    id = IdRes.icon_empty;
                }
            } else {
                id = IdRes.empty_binding;
            }
        }
        // Turns the numeric id into its resource name, so the message names the view that is
        // missing from the layout.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapterFirst = new ChannelAdapter(context, 2);
        adapterSecond = new ChannelAdapter(context, 1);
        adapterThird = new ChannelAdapter(context, 3);
        adapterFourth = new ChannelAdapter(context, 4);
        adapterFifth = new ChannelAdapter(context, 0);

        // The listener fields are filled by field initializers when the fragment is constructed,
        // so they are already set when this method runs.
        adapterFirst.listener = onThirdTabClick;
        adapterSecond.listener = onThirdTabChecked;
        adapterThird.listener = onFourthTabClick;
        adapterFourth.listener = onFifthTabClick;
        adapterFifth.listener = onFifthTabChecked;

        ((RecyclerView) binding.content).setLayoutManager(new WrapLinearLayoutManager(context));
        ((TextView) ((SyncHolder) binding.child).content).setText(StringResources.toast_can_not_channel);
        ((TextView) ((SyncHolder) binding.child).content).setTextColor(Color.WHITE);
        // Loading starts only after the adapters, layout manager and empty-panel text are in
        // place; the callback receives this fragment.
        launchTask(new LoadCallback(this, 0));
    }

    /**
     * Used when there is nothing to list: the spinner goes away and the empty panel appears.
     */
    public final void showEmptyState() {
        setViewVisibility(View.GONE, (ProgressBar) binding.progressBar);
        setViewVisibility(View.VISIBLE, (LinearLayout) ((SyncHolder) binding.child).child);
    }

    /**
     * Used when content is present: both the spinner and the empty panel are hidden.
     */
    public final void hideEmptyState() {
        setViewVisibility(View.GONE, (ProgressBar) binding.progressBar);
        setViewVisibility(View.GONE, (LinearLayout) ((SyncHolder) binding.child).child);
    }

    /**
     * These initializers run during construction, before onCreate, even though they are declared
     * after the methods. Each listener gets this fragment and, for most types, an int that picks
     * its behaviour.
     */
    public final ClickListener onFirstTabClick = new ClickListener(this,
            1
    );
    public final RetryListener onTabSelected = new RetryListener(this);

    public final ChannelCallbacks onFirstTabChecked = new ChannelCallbacks(this, 1);
    public final ClickListener onSecondTabClick = new ClickListener(this, 2);
    public final Observer onRetry = new Observer(this);

    public final ChannelCallbacks onSecondTabChecked = new ChannelCallbacks(this,
            2
    );
    public final ClickListener onThirdTabClick = new ClickListener(this, 3);

    public final ChannelCallbacks onThirdTabChecked = new ChannelCallbacks(this,
            3
    );
    public final ClickListener onFourthTabClick = new ClickListener(this, 4);
    public final ClickListener onFifthTabClick = new ClickListener(this, 0);

    public final ChannelCallbacks onFifthTabChecked = new ChannelCallbacks(this, 0);
}
