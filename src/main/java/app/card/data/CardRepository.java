/*
 * Declares the card data operations: local reads, writes and observation of the card list and
 * single cards, and server calls for fetching, activating, validating, renaming, removing and
 * reordering cards. Methods taking a Continuation are Kotlin suspend functions seen from Java.
 */
package app.card.data;

import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.model.card.CardsWrapper;
import com.evbevo.minor.tcc.model.common.Empty;
import com.evbevo.minor.tcc.model.common.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface CardRepository {
    List<Card> getCards();

    Flow<List<Card>> observeCards();

    void saveCards(List<Card> cards);

    void replaceCards(List<Card> cards);

    /**
     * As with every method here that takes a Continuation, the Object returned is either the
     * finished result or the coroutine suspension marker.
     */
    Object fetchCards(String idToken, Continuation<? super Result<CardsWrapper>> $completion);

    Object activateCard(String cardId, Continuation<? super Result<Empty>> $completion);

    Object validateCard(Card card, Continuation<? super Boolean> $completion);

    Flow<Card> observeCard(String cardId);

    void renameCard(String oldCardId, String newName);

    Object removeCard(String cardId, Continuation<? super Result<Empty>> $completion);

    Object updateCardName(String oldCardId, String newName, Continuation<? super Result<Empty>> $completion);

    List<String> getCardIds();

    Object updateCardOrder(String idToken, List<Card> list, Continuation<? super Result<Empty>> $completion);

    boolean hasCards();

    void clearCards(String reason);

    void updateBalance(String cardId, float newBalance);
}
