/*
 * Connects Room to three tables, manifestation, city and attachments, at schema version 3.
 * createOpenDelegate supplies the SQL that creates and drops the tables, plus a check that
 * compares each table on disk with the expected columns. createInvalidationTracker names the same
 * tables for change tracking, and clearAllTables empties them. Each of the three DAO getters
 * builds its implementation once, on first call, and returns that same object afterwards. The
 * table names appear in several places below and must agree everywhere.
 */
package br.gov.sp.prodesp.pptdigital.data.local;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import br.gov.sp.prodesp.pptdigital.data.local.attachment.AttachmentDao;
import br.gov.sp.prodesp.pptdigital.data.local.attachment.AttachmentDao_Impl;
import br.gov.sp.prodesp.pptdigital.data.local.city.local.CityDao;
import br.gov.sp.prodesp.pptdigital.data.local.city.local.CityDao_Impl;
import br.gov.sp.prodesp.pptdigital.data.local.manifestation.local.ManifestationDao;
import br.gov.sp.prodesp.pptdigital.data.local.manifestation.local.ManifestationDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The three tables of schema version 3 (manifestation draft, selected city, attachments) and one
 * lazily created instance of each DAO. Room finds this class by name at run time.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a DAO published inside the lock is seen whole by threads that read it without the
  // lock.
  private volatile ManifestationDao _manifestationDao;

  private volatile CityDao _cityDao;

  private volatile AttachmentDao _attachmentDao;

  // Returns a new delegate on each call, carrying version 3 together with the SQL and the checks
  // below.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The identity hash written to room_master_table must equal the one given here, or an
    // existing database is rejected on open.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "3bb922cc3a8491114f39a0d7e912b75f", "3bb922cc3a8491114f39a0d7e912b75f") {
      // Runs for a new database; IF NOT EXISTS leaves any existing table untouched.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Only id is NOT NULL, and AUTOINCREMENT lets SQLite assign it and never reuse the id of a
        // removed row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `manifestation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codigoIbge` TEXT, `cpf` TEXT, `email` TEXT, `nome` TEXT, `idMunicipio` TEXT, `cidade` TEXT, `idServico` TEXT, `local` TEXT, `envolvidos` TEXT, `descricao` TEXT, `anonima` INTEGER, `permiteAnonimo` INTEGER, `idTipoManifestacao` TEXT, `tipoManifestacao` TEXT)");
        // The text id is the primary key, and imagem is the only nullable column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `city` (`id` TEXT NOT NULL, `codigoIbge` INTEGER NOT NULL, `cor` TEXT NOT NULL, `imagem` TEXT, `nome` TEXT NOT NULL, `uf` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every column is NOT NULL, with the text id as primary key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `attachments` (`id` TEXT NOT NULL, `uri` TEXT NOT NULL, `name` TEXT NOT NULL, `extension` TEXT NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row 42 holds the hash, and INSERT OR REPLACE keeps exactly one row however
        // often this runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3bb922cc3a8491114f39a0d7e912b75f')");
      }

      // Drops the three entity tables but leaves room_master_table in place.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `manifestation`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `city`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `attachments`");
      }

      // Nothing extra runs after the tables are first created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Sets up change tracking on every open, so observers of the three tables hear about
        // writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before any migration and removes the full-text-search sync triggers Room may have
        // added.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each table read back from the database must match its entity by column name, type,
        // not-null flag and primary-key position.
        final Map<String, TableInfo.Column> _columnsManifestation = new HashMap<String, TableInfo.Column>(15);
        // In each column, true means NOT NULL and the number is the position in the primary key: 1
        // makes id the first key column, and 0 on every other column means not part of the key.
        _columnsManifestation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifestation.put("codigoIbge", new TableInfo.Column("codigoIbge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifestation.put("cpf", new TableInfo.Column("cpf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifestation.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifestation.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifestation.put("idMunicipio", new TableInfo.Column("idMunicipio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifestation.put("cidade", new TableInfo.Column("cidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifestation.put("idServico", new TableInfo.Column("idServico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifestation.put("local", new TableInfo.Column("local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifestation.put("envolvidos", new TableInfo.Column("envolvidos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifestation.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Declared INTEGER here as in CREATE TABLE; a table on disk with another column type fails
        // the equality check below.
        _columnsManifestation.put("anonima", new TableInfo.Column("anonima", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifestation.put("permiteAnonimo", new TableInfo.Column("permiteAnonimo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifestation.put("idTipoManifestacao", new TableInfo.Column("idTipoManifestacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManifestation.put("tipoManifestacao", new TableInfo.Column("tipoManifestacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets, since the entity declares no foreign keys or indices.
        final Set<TableInfo.ForeignKey> _foreignKeysManifestation = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesManifestation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManifestation = new TableInfo("manifestation", _columnsManifestation, _foreignKeysManifestation, _indicesManifestation);
        // Reads the columns, keys and indices as they exist in the open database.
        final TableInfo _existingManifestation = TableInfo.Companion.read(connection, "manifestation");
        // Stops at the first table that does not match, so later tables are not checked.
        if (!_infoManifestation.equals(_existingManifestation)) {
          // The message names the table and prints both versions, expected first and then found.
          return new RoomOpenDelegate.ValidationResult(false, "manifestation.\n"
                  + " Expected:\n" + _infoManifestation + "\n"
                  + " Found:\n" + _existingManifestation);
        }
        // The capacity matches city's six columns, as 15 and 5 do for the other two tables.
        final Map<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(6);
        _columnsCity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // codigoIbge is INTEGER here but TEXT in manifestation; the two columns share only a name.
        _columnsCity.put("codigoIbge", new TableInfo.Column("codigoIbge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("cor", new TableInfo.Column("cor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("imagem", new TableInfo.Column("imagem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("uf", new TableInfo.Column("uf", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCity = new TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity);
        final TableInfo _existingCity = TableInfo.Companion.read(connection, "city");
        if (!_infoCity.equals(_existingCity)) {
          return new RoomOpenDelegate.ValidationResult(false, "city.\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        final Map<String, TableInfo.Column> _columnsAttachments = new HashMap<String, TableInfo.Column>(5);
        _columnsAttachments.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("extension", new TableInfo.Column("extension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // size is the only INTEGER column in attachments.
        _columnsAttachments.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAttachments = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAttachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachments = new TableInfo("attachments", _columnsAttachments, _foreignKeysAttachments, _indicesAttachments);
        final TableInfo _existingAttachments = TableInfo.Companion.read(connection, "attachments");
        if (!_infoAttachments.equals(_existingAttachments)) {
          return new RoomOpenDelegate.ValidationResult(false, "attachments.\n"
                  + " Expected:\n" + _infoAttachments + "\n"
                  + " Found:\n" + _existingAttachments);
        }
        // Reached only when all three tables matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps, since no full-text shadow tables or views sit over these tables.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks exactly the three tables created above, under the same names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "manifestation", "city", "attachments");
  }

  @Override
  public void clearAllTables() {
    // false says the tables have no foreign keys, matching the empty sets in onValidateSchema.
    // Rows are deleted, and the tables themselves stay.
    super.performClear(false, "manifestation", "city", "attachments");
  }

  @Override
  @NonNull
  protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    // Maps each DAO interface to the converter classes its implementation declares, so Room can
    // check that every required converter was supplied.
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new HashMap<KClass<?>, List<KClass<?>>>();
    _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(ManifestationDao.class), toKClasses(ManifestationDao_Impl.getRequiredConverters()));
    _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(CityDao.class), toKClasses(CityDao_Impl.getRequiredConverters()));
    _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(AttachmentDao.class), toKClasses(AttachmentDao_Impl.getRequiredConverters()));
    return _typeConvertersMap;
  }

  // Converts in order, one KClass per Class; an empty list gives an empty list.
  private static List<KClass<?>> toKClasses(final List<Class<?>> classes) {
    final List<KClass<?>> _result = new ArrayList<KClass<?>>(classes.size());
    for (Class<?> _class : classes) {
      _result.add(JvmClassMappingKt.getKotlinClass(_class));
    }
    return _result;
  }

  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    return new HashSet<KClass<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, since this schema declares no auto-migrations, so there are neither specs nor
    // migrations to build.
    return new ArrayList<Migration>();
  }

  @Override
  public ManifestationDao manifestationDao() {
    // Fast path without the lock once the DAO exists.
    if (_manifestationDao != null) {
      return _manifestationDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO between the
        // first check and taking the lock.
        if(_manifestationDao == null) {
          _manifestationDao = new ManifestationDao_Impl(this);
        }
        return _manifestationDao;
      }
    }
  }

  // Same once-only construction as manifestationDao, guarded by the same lock on this database.
  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  // Same pattern again; all three getters lock on this object, so building one DAO briefly blocks
  // the others.
  @Override
  public AttachmentDao attachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new AttachmentDao_Impl(this);
        }
        return _attachmentDao;
      }
    }
  }
}
