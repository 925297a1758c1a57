package config

import android.content.Context
import androidx.room.Room
import com.evbevo.minor.tcc.data.db.AppDatabase
import db.migration.DatabaseMigrations

/**
 * Provides the app's Room database (roomModule of AppComponent).
 */
class AppModule {

    fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "rewards.db")
            .addMigrations(DatabaseMigrations.newsTableMigration, DatabaseMigrations.perkTableMigration)
            .allowMainThreadQueries()
            .build()
}
