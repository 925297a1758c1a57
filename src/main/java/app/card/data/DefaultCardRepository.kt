/*
 * Keeps card records in a local DAO and syncs them with a remote card service, encrypting each
 * card token under TOKEN_KEY on the way into the DAO and decrypting it on the way out. Reads
 * through observeCards pass through CardsFlow, which decrypts tokens of every emitted list.
 * Because the token changes are made with apply, the Card objects passed in or read back are
 * mutated in place rather than copied. The five suspend network methods share one mapping: a
 * successful body becomes Result.Success, a successful response with no body yields null, and
 * failures become Result.Error with a code and a message string or resource.
 */
package app.card.data

import app.card.db.CardDao
import app.crypto.SecureStringCipher
import app.repository.BaseRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import app.network.error.parseErrorResponse
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.api.service.card.CardService
import com.evbevo.minor.tcc.model.api.body.card.CardOrderBody
import com.evbevo.minor.tcc.model.api.body.card.CardRenameBody
import com.evbevo.minor.tcc.model.api.response.ErrorResponse
import com.evbevo.minor.tcc.model.card.Card
import com.evbevo.minor.tcc.model.card.CardsWrapper
import com.evbevo.minor.tcc.model.common.Empty
import com.evbevo.minor.tcc.model.common.Result
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Key name passed to every encrypt and decrypt call, so tokens written by saveCards or
 * replaceCards can only be read back with this same value.
 */
private const val TOKEN_KEY = "app_card_token"

class DefaultCardRepository(
    private val localDataSource: CardDao,
    private val cardService: CardService,
    private val tokenStore: SecureStringCipher
) : CardRepository, BaseRepository() {

    override fun hasCards(): Boolean {
        return localDataSource.hasCards()
    }

    override fun getCards(): List<Card> {
        // apply returns the same Card instances the DAO produced, with their stored token
        // overwritten by the decrypted value.
        return localDataSource.getAllCards().map {
            it.apply {
                token = tokenStore.decrypt(
                    TOKEN_KEY,
                    it.token
                )
            }
        }
    }

    override fun replaceCards(cards: List<Card>?) {
        // A null list is ignored, while an empty list is still passed to updateCards.
        if (cards == null) return

        val encryptedCards = cards.map { card ->
            card.apply {
                // The caller's Card objects are mutated, so after this call they hold encrypted
                // tokens.
                token = tokenStore.encrypt(TOKEN_KEY, card.token)
            }
        }

        localDataSource.updateCards(encryptedCards)
    }

    override fun saveCards(cards: List<Card>) {
        // Each card's index is set from its list position, so cards [A, B, C] get indexes 0, 1 and
        // 2 before being inserted.
        val encryptedCards = cards.mapIndexed { position, card ->
            card.apply {
                index = position
                token = tokenStore.encrypt(TOKEN_KEY, card.token)
            }
        }

        localDataSource.insertAll(encryptedCards)
    }

    /**
     * distinctUntilChanged runs on the stored lists before CardsFlow decrypts them, so a repeated
     * equal list is dropped and never decrypted.
     */
    override fun observeCards(): Flow<List<Card>> = CardsFlow(localDataSource.observeAllCards().distinctUntilChanged())

    /**
     * Unlike observeCards, cards emitted here keep the token as stored, with no decryption step.
     */
    override fun observeCard(cardNumberHash: String): Flow<Card?> =
        localDataSource.getCardByNumber(cardNumberHash).distinctUntilChanged()

    /**
     * Delegates to toggleCardHidden, so the card is flipped hidden or visible rather than deleted.
     */
    override fun clearCards(cardNo: String) {
        localDataSource.toggleCardHidden(cardNo)
    }

    override fun getCardIds(): List<String> = localDataSource.getCardNumbers()

    override fun renameCard(cardNo: String, name: String) {
        localDataSource.updateCardName(cardNo, name)
    }

    override fun updateBalance(cardNo: String, balance: Float) {
        localDataSource.updateCreditAmount(cardNo, balance)
    }

    override suspend fun validateCard(card: Card): Boolean {
        // Returns true only when the DAO's deleteCard count is greater than zero.
        return localDataSource.deleteCard(card) > 0
    }


    override suspend fun updateCardName(
        cardId: String,
        name: String
    ): Result<Empty>? {
        // Every exception thrown while calling or reading the response is turned into a
        // Result.Error, so this method never throws.
        try {
            val response = cardService.renameCardAsync(
                cardId,
                CardRenameBody(name)
            )

            if (response.isSuccessful) {
                // An HTTP success with an empty body returns null rather than a Result.
                val body = response.body() ?: return null

                return Result.Success(
                    body.code,
                    body.message ?: "",
                    body.result
                )
            }

            val statusCode = response.code()
            // Any 5xx status, for example 503, gives Result.Error(503, server error string)
            // without parsing the body.
            if (statusCode in 500..599) {
                return Result.Error(statusCode, R.string.error_server_error)
            }

            val errorResponse: ErrorResponse? = parseErrorResponse(response)
            // Other failures use the code from the parsed error body; if the body or its code is
            // missing, the method falls through to the -999 result.
            val errorCode = errorResponse?.code?.toInt()
            if (errorResponse != null && errorCode != null) {
                // The range holds -500 through -599, so an error code of -503 maps to the generic
                // server error while -42 keeps the server's own message.
                return if (errorCode in (-500 downTo -599)) {
                    Result.Error(errorCode, R.string.error_server_error)
                } else {
                    Result.Error(errorCode, errorResponse.message ?: "")
                }
            }
            return Result.Error(-999, R.string.error_unknown_error)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Error(-999, R.string.error_unknown_error)
        }
    }

    override suspend fun updateCardOrder(
        accountId: String,
        currentDisplayOrder: List<Card>
    ): Result<Empty>? {
        try {
            // Tokens joined with the default separator, then all spaces stripped
            val cardIds = currentDisplayOrder
                .joinToString { it.token ?: "" }
                .replace(" ", "")


            // Same success and error mapping as updateCardName, with accountId sent as groupToken.
            val response = cardService.updateCardsOrderAsync(
                groupToken = accountId,
                body = CardOrderBody(cardIds)
            )

            if (response.isSuccessful) {
                val body = response.body() ?: return null

                return Result.Success(
                    body.code,
                    body.message ?: "",
                    body.result
                )
            }

            val statusCode = response.code()
            if (statusCode in 500..599) {
                return Result.Error(statusCode, R.string.error_server_error)
            }

            val errorResponse: ErrorResponse? = parseErrorResponse(response)
            val errorCode = errorResponse?.code?.toInt()
            if (errorResponse != null && errorCode != null) {
                return if (errorCode in (-500 downTo -599)) {
                    Result.Error(errorCode, R.string.error_server_error)
                } else {
                    Result.Error(errorCode, errorResponse.message ?: "")
                }
            }
            return Result.Error(-999, R.string.error_unknown_error)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Error(-999, R.string.error_unknown_error)
        }
    }

    override suspend fun fetchCards(accountId: String): Result<CardsWrapper>? {
        try {
            // Same result mapping as updateCardName; on success the CardsWrapper from the body is
            // returned unchanged, with no local save here.
            val response = cardService.getCardsAsync(
                groupToken = accountId
            )

            if (response.isSuccessful) {
                val body = response.body() ?: return null

                return Result.Success(
                    body.code,
                    body.message ?: "",
                    body.result
                )
            }

            val statusCode = response.code()
            if (statusCode in 500..599) {
                return Result.Error(statusCode, R.string.error_server_error)
            }

            val errorResponse: ErrorResponse? = parseErrorResponse(response)
            val errorCode = errorResponse?.code?.toInt()
            if (errorResponse != null && errorCode != null) {
                return if (errorCode in (-500 downTo -599)) {
                    Result.Error(errorCode, R.string.error_server_error)
                } else {
                    Result.Error(errorCode, errorResponse.message ?: "")
                }
            }
            return Result.Error(-999, R.string.error_unknown_error)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Error(-999, R.string.error_unknown_error)
        }
    }

    override suspend fun removeCard(
        cardId: String
    ): Result<Empty>? {
        try {
            // Same result mapping as updateCardName; only the remote delete is requested, and
            // local rows are left untouched.
            val response = cardService.deleteCardAsync(
                cardId
            )

            if (response.isSuccessful) {
                val body = response.body() ?: return null

                return Result.Success(
                    body.code,
                    body.message ?: "",
                    body.result
                )
            }

            val statusCode = response.code()
            if (statusCode in 500..599) {
                return Result.Error(statusCode, R.string.error_server_error)
            }

            val errorResponse: ErrorResponse? = parseErrorResponse(response)
            val errorCode = errorResponse?.code?.toInt()
            if (errorResponse != null && errorCode != null) {
                return if (errorCode in (-500 downTo -599)) {
                    Result.Error(errorCode, R.string.error_server_error)
                } else {
                    Result.Error(errorCode, errorResponse.message ?: "")
                }
            }
            return Result.Error(-999, R.string.error_unknown_error)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Error(-999, R.string.error_unknown_error)
        }
    }

    override suspend fun activateCard(
        cardNumberHash: String
    ): Result<Empty>? {
        try {
            // Calls the remote hide toggle for the given hash and maps its response like
            // updateCardName.
            val response = cardService.toggleHideCardAsync(cardNumberHash)

            if (response.isSuccessful) {
                val body = response.body() ?: return null

                return Result.Success(
                    body.code,
                    body.message ?: "",
                    body.result
                )
            }

            val statusCode = response.code()
            if (statusCode in 500..599) {
                return Result.Error(statusCode, R.string.error_server_error)
            }

            val errorResponse: ErrorResponse? = parseErrorResponse(response)
            val errorCode = errorResponse?.code?.toInt()
            if (errorResponse != null && errorCode != null) {
                return if (errorCode in (-500 downTo -599)) {
                    Result.Error(errorCode, R.string.error_server_error)
                } else {
                    Result.Error(errorCode, errorResponse.message ?: "")
                }
            }
            return Result.Error(-999, R.string.error_unknown_error)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Error(-999, R.string.error_unknown_error)
        }
    }


    // Decrypts the card tokens of every list emitted by the source flow
    private inner class CardsFlow(
        private val sourceFlow: Flow<List<Card>>
    ) : Flow<List<Card>> {
        /**
         * Nothing is read from the source until this flow is collected; each collection wraps the
         * downstream collector and collects the source once.
         */
        override suspend fun collect(collector: FlowCollector<List<Card>>) {
            val decoratedCollector = CardsFlowCollector(collector)
            sourceFlow.collect(decoratedCollector)
        }

        /**
         * Sits between the DAO flow and the downstream collector, decrypting every list before
         * passing it on.
         */
        private inner class CardsFlowCollector(
            private val collector: FlowCollector<List<Card>>
        ) : FlowCollector<List<Card>> {
            override suspend fun emit(value: List<Card>) {
                collector.emit(
                    value.map {
                        // Decryption mutates the Card objects of the emitted list in place, so the
                        // source list's cards hold plain tokens afterwards.
                        it.apply {
                            token = tokenStore.decrypt(
                                TOKEN_KEY,
                                it.token
                            )
                        }
                    }
                )
            }
        }
    }
}
