/*
 * Abstract Room database that exposes the app's data-access objects as abstract properties, one
 * for each stored area named by the property. A concrete subclass supplies the implementations,
 * and callers reach the DAOs only through an instance of it.
 */
package com.evbevo.minor.tcc.data.db

import androidx.room.RoomDatabase
import app.card.db.CardDao
import coupon.CouponDaoBase
import app.credit.storage.CreditCache
import app.dao2.MemberRewards
import app.news.data.NewsPagedSource
import app.notification.db.NotificationPagingSource
import app.perk.data.PerkDao
import app.product.db.ProductDaoBase
import session.db.SessionDao
import otpdb.OtpDao

abstract class AppDatabase : RoomDatabase() {

    abstract val cardDao: CardDao

    abstract val couponDao: CouponDaoBase

    abstract val creditCache: CreditCache

    abstract val memberRewards: MemberRewards

    abstract val newsPagedSource: NewsPagedSource

    abstract val notificationPagingSource: NotificationPagingSource

    abstract val otpDao: OtpDao

    abstract val perkDao: PerkDao

    abstract val productDao: ProductDaoBase

    abstract val sessionDao: SessionDao

}
