/*
 * Callable that PerkDaoImpl.updateMember runs: it applies the DAO's update adapter to one perk
 * within a transaction and returns Unit.
 */
package app.perk.data;

import com.evbevo.minor.tcc.model.perk.Perk;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class PerkInsertTask implements Callable<Unit> {

    public final PerkDaoImpl owner;
    public final Perk perk;

    public PerkInsertTask(PerkDaoImpl owner, Perk perk) {
        this.owner = owner;
        this.perk = perk;
    }

    @Override
    public Unit call() {
        // Throws if called on the main thread.
        this.owner.database.assertNotMainThread();
        this.owner.database.beginTransaction();

        try {
            this.owner.updateAdapter.handle(this.perk);
            this.owner.database.setTransactionSuccessful();

            return Unit.INSTANCE;
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful was reached, for example
            // when handle throws.
            this.owner.database.endTransaction();
        }
    }
}
