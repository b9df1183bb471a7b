/*
 * Defines a nine-table SQLite schema through Room, checks that schema after migrations, and hands
 * out one lazily built DAO per table group. createOpenHelper wraps a RoomOpenHelper delegate for
 * schema version 2: it creates the tables on first use, drops them when the schema is rebuilt, and
 * compares each table with an expected TableInfo after a migration. On open, the delegate stores
 * the database in mDatabase and starts the invalidation tracker. createInvalidationTracker watches
 * the same nine table names. clearAllTables empties every table in one transaction, then
 * checkpoints and vacuums. The DAO accessors share this instance's lock for double-checked lazy
 * creation.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import br.gov.sp.prodesp.poupatempodigital.data.local.dao.AgendaDao;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.AgendaDao_Impl;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.CptmDao;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.CptmDao_Impl;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.NfpDao;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.NfpDao_Impl;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.PersonalizarPainelDao;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.PersonalizarPainelDao_Impl;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.PontosCnhDao;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.PontosCnhDao_Impl;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.QualidadeArDao;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.QualidadeArDao_Impl;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.QualidadePraiaDao;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.QualidadePraiaDao_Impl;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.SituacaoVeiculoDao;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.SituacaoVeiculoDao_Impl;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.StatusRgDao;
import br.gov.sp.prodesp.poupatempodigital.data.local.dao.StatusRgDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database that the Room builder instantiates. Each DAO it returns receives this
 * instance, so the DAO's queries use this open helper and this invalidation tracker.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * This field and the eight below it each cache one DAO. Each stays null until its accessor is
   * first called. They are volatile so the unlocked fast-path read in the accessors sees a fully
   * built object.
   */
  private volatile AgendaDao _agendaDao;

  private volatile StatusRgDao _statusRgDao;

  private volatile PersonalizarPainelDao _personalizarPainelDao;

  private volatile CptmDao _cptmDao;

  private volatile QualidadeArDao _qualidadeArDao;

  private volatile QualidadePraiaDao _qualidadePraiaDao;

  private volatile PontosCnhDao _pontosCnhDao;

  private volatile SituacaoVeiculoDao _situacaoVeiculoDao;

  private volatile NfpDao _nfpDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 2 passed to Delegate is the schema version. The first hash string must equal the value
    // createAllTables writes into room_master_table. RoomOpenHelper compares the stored value on
    // open to detect a schema that does not match this code. The second string is the legacy hash
    // it also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // tb_agenda is the only table with an AUTOINCREMENT key, so SQLite never reuses an
        // id_agenda_pk value, even after rows are deleted. Every other table is keyed by
        // cidadao_fk, either alone or with a second column. IF NOT EXISTS on every statement lets
        // this method run against a file that already holds some of the tables without failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_agenda` (`id_agenda_pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_orgao` INTEGER NOT NULL, `nome_orgao` TEXT, `id_local` INTEGER NOT NULL, `nome_local` TEXT NOT NULL, `id_servico` INTEGER, `nome_servico` TEXT NOT NULL, `protocolo` TEXT, `endereco` TEXT, `dataAgenda` TEXT, `horaAgenda` TEXT, `canalEvento` TEXT, `horario` TEXT, `ficha_guia` INTEGER NOT NULL)");
        // The composite key (cidadao_fk, codigo) allows many rows per cidadao_fk value, one for
        // each codigo. tb_personalizar_painel below follows the same pattern with descricao_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_statusrg` (`cidadao_fk` TEXT NOT NULL, `codigo` TEXT NOT NULL, `nome` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`cidadao_fk`, `codigo`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_personalizar_painel` (`cidadao_fk` TEXT NOT NULL, `descricao_id` TEXT NOT NULL, `descricao` TEXT, `selecionado` INTEGER, PRIMARY KEY(`cidadao_fk`, `descricao_id`))");
        // tb_cptm and the tables below it use cidadao_fk as the whole primary key, so each holds
        // at most one row per cidadao_fk value. A second insert for the same value conflicts with
        // the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_cptm` (`cidadao_fk` TEXT NOT NULL, `status` TEXT NOT NULL, `descricao` TEXT NOT NULL, `linhaId` INTEGER NOT NULL, `nome` TEXT NOT NULL, `tipo` TEXT NOT NULL, `dataGeracao` TEXT NOT NULL, PRIMARY KEY(`cidadao_fk`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_qualidade_ar` (`cidadao_fk` TEXT NOT NULL, `id` INTEGER NOT NULL, `nome` TEXT NOT NULL, `nivelIndice` INTEGER, `latitude` REAL, `longitude` REAL, `Proteger_Saude` TEXT, `Efeito_Saude` TEXT, `DZona` TEXT NOT NULL, `DATA` TEXT, `POLUENTE` TEXT, `sync_date` INTEGER, PRIMARY KEY(`cidadao_fk`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_qualidade_praia` (`cidadao_fk` TEXT NOT NULL, `id` TEXT NOT NULL, `nome` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `qualidade` INTEGER NOT NULL, `municipio` TEXT NOT NULL, `id_municipio` INTEGER NOT NULL, `sync_date` INTEGER, PRIMARY KEY(`cidadao_fk`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_pontos_cnh` (`cidadao_fk` TEXT NOT NULL, `dataNasc` TEXT, `registro` TEXT, `qtdPontos` INTEGER, `sync_date` INTEGER, PRIMARY KEY(`cidadao_fk`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_nfp` (`login` TEXT NOT NULL, `senha` TEXT NOT NULL, `nome` TEXT NOT NULL, `saldo` REAL NOT NULL, `cidadao_fk` TEXT NOT NULL, PRIMARY KEY(`cidadao_fk`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_situacao_veiculo` (`cidadao_fk` TEXT NOT NULL, `status_licenciamento` INTEGER, `licenciamento_status` TEXT, `obs` TEXT, `placa` TEXT NOT NULL, `renavam` TEXT NOT NULL, `tipo_veiculo` TEXT, `ano_ultimo_licenciamento` INTEGER NOT NULL, `mes_ultimo_licenciamento` INTEGER NOT NULL, `sync_date` INTEGER, PRIMARY KEY(`cidadao_fk`))");
        // Room's bookkeeping table, which holds the identity hash that is checked on every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE with the fixed id 42 keeps exactly one row. Running this again overwrites the
        // hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4321ada4d17f12c0f300667f59cad040\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the nine entity tables are dropped. room_master_table survives, and createAllTables
        // overwrites its single row when the schema is rebuilt.
        _db.execSQL("DROP TABLE IF EXISTS `tb_agenda`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_statusrg`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_personalizar_painel`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_cptm`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_qualidade_ar`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_qualidade_praia`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_pontos_cnh`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_nfp`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_situacao_veiculo`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks registered on the builder and may be null when none were
        // added. These run only when the file is first created, after createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is initialised and before user callbacks run,
        // so both see an open database. The tracker sets up its change-tracking state on _db here.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Runs after migrations. For each table it builds the TableInfo this code expects, reads
        // the actual table from _db, and throws if they differ. Column maps are sized to their
        // column count, and entries match by name, so the order of the puts does not matter.
        final HashMap<String, TableInfo.Column> _columnsTbAgenda = new HashMap<String, TableInfo.Column>(14);
        // Column arguments are name, declared type, not-null flag, and position in the primary
        // key, where 0 means not part of the key. Here id_agenda_pk is INTEGER, NOT NULL, and key
        // position 1, matching its PRIMARY KEY in the CREATE statement.
        _columnsTbAgenda.put("id_agenda_pk", new TableInfo.Column("id_agenda_pk", "INTEGER", true, 1));
        _columnsTbAgenda.put("id_orgao", new TableInfo.Column("id_orgao", "INTEGER", true, 0));
        _columnsTbAgenda.put("nome_orgao", new TableInfo.Column("nome_orgao", "TEXT", false, 0));
        _columnsTbAgenda.put("id_local", new TableInfo.Column("id_local", "INTEGER", true, 0));
        _columnsTbAgenda.put("nome_local", new TableInfo.Column("nome_local", "TEXT", true, 0));
        _columnsTbAgenda.put("id_servico", new TableInfo.Column("id_servico", "INTEGER", false, 0));
        _columnsTbAgenda.put("nome_servico", new TableInfo.Column("nome_servico", "TEXT", true, 0));
        _columnsTbAgenda.put("protocolo", new TableInfo.Column("protocolo", "TEXT", false, 0));
        _columnsTbAgenda.put("endereco", new TableInfo.Column("endereco", "TEXT", false, 0));
        _columnsTbAgenda.put("dataAgenda", new TableInfo.Column("dataAgenda", "TEXT", false, 0));
        _columnsTbAgenda.put("horaAgenda", new TableInfo.Column("horaAgenda", "TEXT", false, 0));
        _columnsTbAgenda.put("canalEvento", new TableInfo.Column("canalEvento", "TEXT", false, 0));
        _columnsTbAgenda.put("horario", new TableInfo.Column("horario", "TEXT", false, 0));
        _columnsTbAgenda.put("ficha_guia", new TableInfo.Column("ficha_guia", "INTEGER", true, 0));
        // The expected foreign-key and index sets are empty because none of the CREATE statements
        // declare any.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbAgenda = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbAgenda = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbAgenda = new TableInfo("tb_agenda", _columnsTbAgenda, _foreignKeysTbAgenda, _indicesTbAgenda);
        // TableInfo.read inspects the table as it exists in the migrated file. equals then
        // compares the table name, columns, foreign keys and indices.
        final TableInfo _existingTbAgenda = TableInfo.read(_db, "tb_agenda");
        // Validation stops at the first mismatching table. Later tables are not checked until this
        // one is corrected. The message prints the expected and found descriptions side by side.
        if (!_infoTbAgenda.equals(_existingTbAgenda)) {
          throw new IllegalStateException("Migration didn't properly handle tb_agenda(br.gov.sp.prodesp.poupatempodigital.data.local.TbAgenda).\n"
                  + " Expected:\n" + _infoTbAgenda + "\n"
                  + " Found:\n" + _existingTbAgenda);
        }
        final HashMap<String, TableInfo.Column> _columnsTbStatusrg = new HashMap<String, TableInfo.Column>(4);
        // Key positions must follow the declared order PRIMARY KEY(cidadao_fk, codigo): cidadao_fk
        // is position 1 and codigo is position 2. Swapping them would make the comparison fail
        // even though both columns exist.
        _columnsTbStatusrg.put("cidadao_fk", new TableInfo.Column("cidadao_fk", "TEXT", true, 1));
        _columnsTbStatusrg.put("codigo", new TableInfo.Column("codigo", "TEXT", true, 2));
        _columnsTbStatusrg.put("nome", new TableInfo.Column("nome", "TEXT", true, 0));
        _columnsTbStatusrg.put("data", new TableInfo.Column("data", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbStatusrg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbStatusrg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbStatusrg = new TableInfo("tb_statusrg", _columnsTbStatusrg, _foreignKeysTbStatusrg, _indicesTbStatusrg);
        final TableInfo _existingTbStatusrg = TableInfo.read(_db, "tb_statusrg");
        if (!_infoTbStatusrg.equals(_existingTbStatusrg)) {
          throw new IllegalStateException("Migration didn't properly handle tb_statusrg(br.gov.sp.prodesp.poupatempodigital.data.local.TbStatusRG).\n"
                  + " Expected:\n" + _infoTbStatusrg + "\n"
                  + " Found:\n" + _existingTbStatusrg);
        }
        final HashMap<String, TableInfo.Column> _columnsTbPersonalizarPainel = new HashMap<String, TableInfo.Column>(4);
        _columnsTbPersonalizarPainel.put("cidadao_fk", new TableInfo.Column("cidadao_fk", "TEXT", true, 1));
        _columnsTbPersonalizarPainel.put("descricao_id", new TableInfo.Column("descricao_id", "TEXT", true, 2));
        _columnsTbPersonalizarPainel.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0));
        _columnsTbPersonalizarPainel.put("selecionado", new TableInfo.Column("selecionado", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbPersonalizarPainel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbPersonalizarPainel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbPersonalizarPainel = new TableInfo("tb_personalizar_painel", _columnsTbPersonalizarPainel, _foreignKeysTbPersonalizarPainel, _indicesTbPersonalizarPainel);
        final TableInfo _existingTbPersonalizarPainel = TableInfo.read(_db, "tb_personalizar_painel");
        if (!_infoTbPersonalizarPainel.equals(_existingTbPersonalizarPainel)) {
          throw new IllegalStateException("Migration didn't properly handle tb_personalizar_painel(br.gov.sp.prodesp.poupatempodigital.data.local.TbPersonalizarPainel).\n"
                  + " Expected:\n" + _infoTbPersonalizarPainel + "\n"
                  + " Found:\n" + _existingTbPersonalizarPainel);
        }
        final HashMap<String, TableInfo.Column> _columnsTbCptm = new HashMap<String, TableInfo.Column>(7);
        _columnsTbCptm.put("cidadao_fk", new TableInfo.Column("cidadao_fk", "TEXT", true, 1));
        _columnsTbCptm.put("status", new TableInfo.Column("status", "TEXT", true, 0));
        _columnsTbCptm.put("descricao", new TableInfo.Column("descricao", "TEXT", true, 0));
        _columnsTbCptm.put("linhaId", new TableInfo.Column("linhaId", "INTEGER", true, 0));
        _columnsTbCptm.put("nome", new TableInfo.Column("nome", "TEXT", true, 0));
        _columnsTbCptm.put("tipo", new TableInfo.Column("tipo", "TEXT", true, 0));
        _columnsTbCptm.put("dataGeracao", new TableInfo.Column("dataGeracao", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbCptm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbCptm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbCptm = new TableInfo("tb_cptm", _columnsTbCptm, _foreignKeysTbCptm, _indicesTbCptm);
        final TableInfo _existingTbCptm = TableInfo.read(_db, "tb_cptm");
        if (!_infoTbCptm.equals(_existingTbCptm)) {
          throw new IllegalStateException("Migration didn't properly handle tb_cptm(br.gov.sp.prodesp.poupatempodigital.data.local.TbCptm).\n"
                  + " Expected:\n" + _infoTbCptm + "\n"
                  + " Found:\n" + _existingTbCptm);
        }
        final HashMap<String, TableInfo.Column> _columnsTbQualidadeAr = new HashMap<String, TableInfo.Column>(12);
        _columnsTbQualidadeAr.put("cidadao_fk", new TableInfo.Column("cidadao_fk", "TEXT", true, 1));
        _columnsTbQualidadeAr.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsTbQualidadeAr.put("nome", new TableInfo.Column("nome", "TEXT", true, 0));
        _columnsTbQualidadeAr.put("nivelIndice", new TableInfo.Column("nivelIndice", "INTEGER", false, 0));
        _columnsTbQualidadeAr.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        _columnsTbQualidadeAr.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
        _columnsTbQualidadeAr.put("Proteger_Saude", new TableInfo.Column("Proteger_Saude", "TEXT", false, 0));
        _columnsTbQualidadeAr.put("Efeito_Saude", new TableInfo.Column("Efeito_Saude", "TEXT", false, 0));
        _columnsTbQualidadeAr.put("DZona", new TableInfo.Column("DZona", "TEXT", true, 0));
        _columnsTbQualidadeAr.put("DATA", new TableInfo.Column("DATA", "TEXT", false, 0));
        _columnsTbQualidadeAr.put("POLUENTE", new TableInfo.Column("POLUENTE", "TEXT", false, 0));
        _columnsTbQualidadeAr.put("sync_date", new TableInfo.Column("sync_date", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbQualidadeAr = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbQualidadeAr = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbQualidadeAr = new TableInfo("tb_qualidade_ar", _columnsTbQualidadeAr, _foreignKeysTbQualidadeAr, _indicesTbQualidadeAr);
        final TableInfo _existingTbQualidadeAr = TableInfo.read(_db, "tb_qualidade_ar");
        if (!_infoTbQualidadeAr.equals(_existingTbQualidadeAr)) {
          throw new IllegalStateException("Migration didn't properly handle tb_qualidade_ar(br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadeAr).\n"
                  + " Expected:\n" + _infoTbQualidadeAr + "\n"
                  + " Found:\n" + _existingTbQualidadeAr);
        }
        final HashMap<String, TableInfo.Column> _columnsTbQualidadePraia = new HashMap<String, TableInfo.Column>(9);
        _columnsTbQualidadePraia.put("cidadao_fk", new TableInfo.Column("cidadao_fk", "TEXT", true, 1));
        _columnsTbQualidadePraia.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsTbQualidadePraia.put("nome", new TableInfo.Column("nome", "TEXT", true, 0));
        _columnsTbQualidadePraia.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsTbQualidadePraia.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsTbQualidadePraia.put("qualidade", new TableInfo.Column("qualidade", "INTEGER", true, 0));
        _columnsTbQualidadePraia.put("municipio", new TableInfo.Column("municipio", "TEXT", true, 0));
        _columnsTbQualidadePraia.put("id_municipio", new TableInfo.Column("id_municipio", "INTEGER", true, 0));
        _columnsTbQualidadePraia.put("sync_date", new TableInfo.Column("sync_date", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbQualidadePraia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbQualidadePraia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbQualidadePraia = new TableInfo("tb_qualidade_praia", _columnsTbQualidadePraia, _foreignKeysTbQualidadePraia, _indicesTbQualidadePraia);
        final TableInfo _existingTbQualidadePraia = TableInfo.read(_db, "tb_qualidade_praia");
        if (!_infoTbQualidadePraia.equals(_existingTbQualidadePraia)) {
          throw new IllegalStateException("Migration didn't properly handle tb_qualidade_praia(br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadePraia).\n"
                  + " Expected:\n" + _infoTbQualidadePraia + "\n"
                  + " Found:\n" + _existingTbQualidadePraia);
        }
        final HashMap<String, TableInfo.Column> _columnsTbPontosCnh = new HashMap<String, TableInfo.Column>(5);
        _columnsTbPontosCnh.put("cidadao_fk", new TableInfo.Column("cidadao_fk", "TEXT", true, 1));
        _columnsTbPontosCnh.put("dataNasc", new TableInfo.Column("dataNasc", "TEXT", false, 0));
        _columnsTbPontosCnh.put("registro", new TableInfo.Column("registro", "TEXT", false, 0));
        _columnsTbPontosCnh.put("qtdPontos", new TableInfo.Column("qtdPontos", "INTEGER", false, 0));
        _columnsTbPontosCnh.put("sync_date", new TableInfo.Column("sync_date", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbPontosCnh = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbPontosCnh = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbPontosCnh = new TableInfo("tb_pontos_cnh", _columnsTbPontosCnh, _foreignKeysTbPontosCnh, _indicesTbPontosCnh);
        final TableInfo _existingTbPontosCnh = TableInfo.read(_db, "tb_pontos_cnh");
        if (!_infoTbPontosCnh.equals(_existingTbPontosCnh)) {
          throw new IllegalStateException("Migration didn't properly handle tb_pontos_cnh(br.gov.sp.prodesp.poupatempodigital.data.local.TbPontosCnh).\n"
                  + " Expected:\n" + _infoTbPontosCnh + "\n"
                  + " Found:\n" + _existingTbPontosCnh);
        }
        final HashMap<String, TableInfo.Column> _columnsTbNfp = new HashMap<String, TableInfo.Column>(5);
        // For tb_nfp, cidadao_fk is the last column in the CREATE statement but the only key
        // column, so it carries position 1 while login, senha, nome and saldo carry 0.
        _columnsTbNfp.put("login", new TableInfo.Column("login", "TEXT", true, 0));
        _columnsTbNfp.put("senha", new TableInfo.Column("senha", "TEXT", true, 0));
        _columnsTbNfp.put("nome", new TableInfo.Column("nome", "TEXT", true, 0));
        _columnsTbNfp.put("saldo", new TableInfo.Column("saldo", "REAL", true, 0));
        _columnsTbNfp.put("cidadao_fk", new TableInfo.Column("cidadao_fk", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbNfp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbNfp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbNfp = new TableInfo("tb_nfp", _columnsTbNfp, _foreignKeysTbNfp, _indicesTbNfp);
        final TableInfo _existingTbNfp = TableInfo.read(_db, "tb_nfp");
        if (!_infoTbNfp.equals(_existingTbNfp)) {
          throw new IllegalStateException("Migration didn't properly handle tb_nfp(br.gov.sp.prodesp.poupatempodigital.data.local.TbNfp).\n"
                  + " Expected:\n" + _infoTbNfp + "\n"
                  + " Found:\n" + _existingTbNfp);
        }
        final HashMap<String, TableInfo.Column> _columnsTbSituacaoVeiculo = new HashMap<String, TableInfo.Column>(10);
        _columnsTbSituacaoVeiculo.put("cidadao_fk", new TableInfo.Column("cidadao_fk", "TEXT", true, 1));
        _columnsTbSituacaoVeiculo.put("status_licenciamento", new TableInfo.Column("status_licenciamento", "INTEGER", false, 0));
        _columnsTbSituacaoVeiculo.put("licenciamento_status", new TableInfo.Column("licenciamento_status", "TEXT", false, 0));
        _columnsTbSituacaoVeiculo.put("obs", new TableInfo.Column("obs", "TEXT", false, 0));
        _columnsTbSituacaoVeiculo.put("placa", new TableInfo.Column("placa", "TEXT", true, 0));
        _columnsTbSituacaoVeiculo.put("renavam", new TableInfo.Column("renavam", "TEXT", true, 0));
        _columnsTbSituacaoVeiculo.put("tipo_veiculo", new TableInfo.Column("tipo_veiculo", "TEXT", false, 0));
        _columnsTbSituacaoVeiculo.put("ano_ultimo_licenciamento", new TableInfo.Column("ano_ultimo_licenciamento", "INTEGER", true, 0));
        _columnsTbSituacaoVeiculo.put("mes_ultimo_licenciamento", new TableInfo.Column("mes_ultimo_licenciamento", "INTEGER", true, 0));
        _columnsTbSituacaoVeiculo.put("sync_date", new TableInfo.Column("sync_date", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbSituacaoVeiculo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbSituacaoVeiculo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbSituacaoVeiculo = new TableInfo("tb_situacao_veiculo", _columnsTbSituacaoVeiculo, _foreignKeysTbSituacaoVeiculo, _indicesTbSituacaoVeiculo);
        final TableInfo _existingTbSituacaoVeiculo = TableInfo.read(_db, "tb_situacao_veiculo");
        if (!_infoTbSituacaoVeiculo.equals(_existingTbSituacaoVeiculo)) {
          throw new IllegalStateException("Migration didn't properly handle tb_situacao_veiculo(br.gov.sp.prodesp.poupatempodigital.data.local.TbSituacaoVeiculo).\n"
                  + " Expected:\n" + _infoTbSituacaoVeiculo + "\n"
                  + " Found:\n" + _existingTbSituacaoVeiculo);
        }
      }
    }, "4321ada4d17f12c0f300667f59cad040", "7aef60371971962ddbdb30755b0cc0ed");
    // The open helper receives the context and file name from the builder's configuration, and
    // _openCallback drives creation, migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration builds the helper, so the SQLite implementation
    // can be swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Each table listed here can trigger observer notifications. A table added to createAllTables
    // but not here would change without notifying its observers.
    return new InvalidationTracker(this, "tb_agenda","tb_statusrg","tb_personalizar_painel","tb_cptm","tb_qualidade_ar","tb_qualidade_praia","tb_pontos_cnh","tb_nfp","tb_situacao_veiculo");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because this method blocks for the deletes, the checkpoint and the vacuum.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The nine DELETEs share one transaction. If any statement throws, setTransactionSuccessful
      // is skipped and endTransaction rolls all of them back, so the tables are never left partly
      // cleared. No table has foreign keys, so the order of the deletes does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_agenda`");
      _db.execSQL("DELETE FROM `tb_statusrg`");
      _db.execSQL("DELETE FROM `tb_personalizar_painel`");
      _db.execSQL("DELETE FROM `tb_cptm`");
      _db.execSQL("DELETE FROM `tb_qualidade_ar`");
      _db.execSQL("DELETE FROM `tb_qualidade_praia`");
      _db.execSQL("DELETE FROM `tb_pontos_cnh`");
      _db.execSQL("DELETE FROM `tb_nfp`");
      _db.execSQL("DELETE FROM `tb_situacao_veiculo`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded. It commits only if setTransactionSuccessful was
      // reached.
      super.endTransaction();
      // A full checkpoint copies pages from the write-ahead log into the main file when WAL mode
      // is in use. The returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When this method was called inside an outer
      // transaction, inTransaction is still true after endTransaction, so the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AgendaDao agendaDao() {
    // Double-checked lazy creation. The first read of the volatile field avoids taking the lock
    // once the DAO exists.
    if (_agendaDao != null) {
      return _agendaDao;
    } else {
      synchronized(this) {
        // The second check inside the lock stops two threads that both saw null from each building
        // an AgendaDao_Impl. Whichever enters first creates it, and the other returns that same
        // instance.
        if(_agendaDao == null) {
          _agendaDao = new AgendaDao_Impl(this);
        }
        return _agendaDao;
      }
    }
  }

  @Override
  public StatusRgDao statusRgDao() {
    // Same lazy pattern as agendaDao. The lock is this database instance, which all nine accessors
    // share, so creating one DAO briefly blocks creation of the others.
    if (_statusRgDao != null) {
      return _statusRgDao;
    } else {
      synchronized(this) {
        if(_statusRgDao == null) {
          _statusRgDao = new StatusRgDao_Impl(this);
        }
        return _statusRgDao;
      }
    }
  }

  @Override
  public PersonalizarPainelDao personalizarPainelDao() {
    // Returns the cached instance when present, and otherwise builds it once under the shared
    // lock.
    if (_personalizarPainelDao != null) {
      return _personalizarPainelDao;
    } else {
      synchronized(this) {
        if(_personalizarPainelDao == null) {
          _personalizarPainelDao = new PersonalizarPainelDao_Impl(this);
        }
        return _personalizarPainelDao;
      }
    }
  }

  @Override
  public CptmDao cptmDao() {
    // Same double-checked pattern. The DAO is built with this database, so its queries use the
    // helper created in createOpenHelper.
    if (_cptmDao != null) {
      return _cptmDao;
    } else {
      synchronized(this) {
        if(_cptmDao == null) {
          _cptmDao = new CptmDao_Impl(this);
        }
        return _cptmDao;
      }
    }
  }

  @Override
  public QualidadeArDao qualidadeArDao() {
    // Lazily built on first call. Later calls return the same instance without locking.
    if (_qualidadeArDao != null) {
      return _qualidadeArDao;
    } else {
      synchronized(this) {
        if(_qualidadeArDao == null) {
          _qualidadeArDao = new QualidadeArDao_Impl(this);
        }
        return _qualidadeArDao;
      }
    }
  }

  @Override
  public QualidadePraiaDao qualidadePraiaDao() {
    // Same double-checked creation under the shared lock.
    if (_qualidadePraiaDao != null) {
      return _qualidadePraiaDao;
    } else {
      synchronized(this) {
        if(_qualidadePraiaDao == null) {
          _qualidadePraiaDao = new QualidadePraiaDao_Impl(this);
        }
        return _qualidadePraiaDao;
      }
    }
  }

  @Override
  public PontosCnhDao pontosCnhDao() {
    // Same double-checked creation. The volatile field makes the result visible to threads that
    // skip the lock.
    if (_pontosCnhDao != null) {
      return _pontosCnhDao;
    } else {
      synchronized(this) {
        if(_pontosCnhDao == null) {
          _pontosCnhDao = new PontosCnhDao_Impl(this);
        }
        return _pontosCnhDao;
      }
    }
  }

  @Override
  public SituacaoVeiculoDao situacaoVeiculoDao() {
    // Same lazy pattern. Only the first caller that sees null inside the lock constructs the DAO.
    if (_situacaoVeiculoDao != null) {
      return _situacaoVeiculoDao;
    } else {
      synchronized(this) {
        if(_situacaoVeiculoDao == null) {
          _situacaoVeiculoDao = new SituacaoVeiculoDao_Impl(this);
        }
        return _situacaoVeiculoDao;
      }
    }
  }

  @Override
  public NfpDao nfpDao() {
    // Same double-checked creation. tb_nfp holds at most one row per cidadao_fk value, as its
    // schema above declares.
    if (_nfpDao != null) {
      return _nfpDao;
    } else {
      synchronized(this) {
        if(_nfpDao == null) {
          _nfpDao = new NfpDao_Impl(this);
        }
        return _nfpDao;
      }
    }
  }
}
