/*
 * Builds the app-wide Moshi and the Room database file "rewards.db". Moshi registers the app's own
 * adapters ahead of KotlinJsonAdapterFactory. The database applies the news and perk table
 * migrations when it opens an older schema.
 */
package config

import android.content.Context
import androidx.room.Room
import com.evbevo.minor.tcc.data.db.AppDatabase
import com.evbevo.minor.tcc.data.moshi.adapter.AccountAdapter
import com.evbevo.minor.tcc.data.moshi.adapter.CardAdapter
import com.evbevo.minor.tcc.data.moshi.adapter.CreditAdapter
import com.evbevo.minor.tcc.data.moshi.adapter.GenderAdapter
import com.evbevo.minor.tcc.data.moshi.adapter.LocalDateTimeAdapter
import com.evbevo.minor.tcc.data.moshi.adapter.MemberAdapter
import com.evbevo.minor.tcc.data.moshi.adapter.NewsAdapter
import com.evbevo.minor.tcc.data.moshi.adapter.OTPAdapter
import com.evbevo.minor.tcc.data.moshi.adapter.PINAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import db.migration.DatabaseMigrations

/**
 * Provides the app's Room database (roomModule of AppComponent) and its Moshi (networkModule).
 */
class AppModule {

    /** The app's single-type adapters first, then the general Kotlin adapter. */
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(LocalDateTimeAdapter).add(CardAdapter).add(OTPAdapter).add(PINAdapter).add(AccountAdapter)
        .add(GenderAdapter).add(NewsAdapter).add(CreditAdapter).add(MemberAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Room throws when it opens the database if the stored version has no migration path, because
     * no destructive fallback is set. allowMainThreadQueries turns off Room's check that rejects
     * queries on the main thread.
     */
    fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "rewards.db")
            .addMigrations(DatabaseMigrations.newsTableMigration, DatabaseMigrations.perkTableMigration)
            .allowMainThreadQueries()
            .build()
}
