/*
 * Injection entry point that the activity component implements for the card-manage activity.
 */
package app.cards.manage;

import com.evbevo.minor.tcc.ui.card.manage.CardManageActivity;

public interface CardManageEntryPoint {
    void inject(CardManageActivity activity);
}
