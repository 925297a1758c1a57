package com.evbevo.minor.tcc.data.db

import androidx.room.RoomDatabase
import app.card.db.CardDao
import coupon.CouponDao
import credit.CreditDao
import memberreward.MemberRewardsDao
import news.NewsDao
import notification.NotificationDao
import app.perk.data.PerkDao
import product.ProductDao
import session.db.SessionDao
import settings.SettingsDao

/**
 * Room database exposing one DAO per feature; each abstract property is implemented by Room's
 * generated subclass.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract val cardDao: CardDao

    abstract val couponDao: CouponDao

    abstract val creditDao: CreditDao

    abstract val memberRewardsDao: MemberRewardsDao

    abstract val newsDao: NewsDao

    abstract val notificationDao: NotificationDao

    abstract val settingsDao: SettingsDao

    abstract val perkDao: PerkDao

    abstract val productDao: ProductDao

    abstract val sessionDao: SessionDao

}
