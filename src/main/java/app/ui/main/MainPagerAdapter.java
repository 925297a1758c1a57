/*
 * Supplies the five pages of the main ViewPager2: home, wallet, rewards, inbox and more. The
 * wallet position swaps between WalletFragment and an empty Fragment according to walletEnabled.
 * getItemId and containsItem give that position a different id in each state, so the adapter
 * treats a swap as a new item.
 */
package app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.WalletFragment;

import app.rewards2.RewardsFragment;
import more.MoreFragment;
import inbox.InboxFragment;
import app.home.HomeFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {

    public boolean walletEnabled;

    public MainPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    // The wallet page gets a negative id while the wallet is disabled
    @Override
    public long getItemId(int position) {
        long index = (long) position;
        // Example: position 1 gives id 1 when enabled and -1 when disabled; every other position
        // keeps its index as its id.
        return (position != 1 || walletEnabled) ? index : index * -1;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Keeps the -1 placeholder id valid while the wallet is disabled. Once it is enabled,
        // super.containsItem rejects negative ids, so the stale empty page is dropped.
        if (itemId < 0 && !walletEnabled) return true;
        return super.containsItem(itemId);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0 : return new HomeFragment();
            // walletEnabled is read when the fragment is created, so changing it affects only
            // pages created afterwards.
            case 1 : return walletEnabled ? new WalletFragment() : new Fragment();
            case 2 : return new RewardsFragment();
            case 3 : return new InboxFragment();
            case 4 : return new MoreFragment();
            default : return new Fragment();
        }
    }

    @Override
    public int getItemCount() {
        return 5;
    }
}
