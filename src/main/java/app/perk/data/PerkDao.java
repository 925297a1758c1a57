/*
 * Declares, beside BaseDao's Perk operations, a Flow query that observes every stored perk.
 */
package app.perk.data;

import com.evbevo.minor.tcc.model.perk.Perk;

import app.dao.BaseDao;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public abstract class PerkDao implements BaseDao<Perk> {

    public abstract Flow<List<Perk>> observeAllPerks();
}
