package app.transfer.entry;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.wallet.WalletTransferCompleteComponent: the same injector, which the fragment's Hilt base casts to.
 */
public interface TransferEntryFragmentInjector extends app.wallet.WalletTransferCompleteComponent {
}
