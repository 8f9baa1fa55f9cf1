/*
 * Holds what the page's listeners share: two adapters created on first use, a mutable running
 * total, and access to the chart's view model.
 */
package app.fragment.listeners;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.traffic.monitor.viewmodel.ChartViewModel;
import app.ui.base.mvvm.PageViewModel;
import app.ui.list.adapter.CoinDetailAdapter;
import app.ui.list.adapter.DateSpanAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;

// The ledger's month page (the month's records by day, and the chart: the year's sums by month), written with
// only what its listeners in this package use: the two list adapters, the month's total and the ChartViewModel.
// Its layout and the code that creates and wires those listeners are not in the tree. LinkSpanClickListener is
// the same page under another name.
public class ItemFragment extends Fragment {
    /**
     * Each adapter is built on the first getValue call and then reused for the life of the
     * fragment.
     */
    public final Lazy<CoinDetailAdapter> coinDetailAdapter = LazyKt.lazy(() -> new CoinDetailAdapter());

    public final Lazy<DateSpanAdapter> dateSpanAdapter = LazyKt.lazy(() -> new DateSpanAdapter());

    public double totalAmount;

    public PageViewModel getViewModel() {
        // A new provider is built on each call, but the fragment's store returns the same
        // ChartViewModel instance while the fragment lives.
        return new ViewModelProvider(this).get(ChartViewModel.class);
    }
}
