package app.perk.data;

import com.evbevo.minor.tcc.model.perk.Perk;

import app.dao.BaseDao;

import java.util.List;

import rj.c_2;

/**
 * Data access for perks; the list is exposed as a stream that reemits when the table changes.
 */
public abstract class PerkDao implements BaseDao<Perk> {

    public abstract c_2<List<Perk>> observeAllPerks();
}
