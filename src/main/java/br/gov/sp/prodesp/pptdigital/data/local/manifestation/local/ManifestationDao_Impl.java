/*
 * Persists manifestation records in the `manifestation` SQLite table through Room, offering
 * insert, update, read-first-row and delete-all. The constructor builds two adapters that share
 * one parameter mapping. The insert adapter binds 15 values, and the update adapter binds the same
 * 15 plus the id again for its WHERE clause. Each public method runs its work through
 * DBUtil.performSuspending on the shared database, with writes inside a transaction and the read
 * read-only without one. Nullable Booleans travel as SQL integers 1, 0 or NULL in both directions.
 */
package br.gov.sp.prodesp.pptdigital.data.local.manifestation.local;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ManifestationDao_Impl implements ManifestationDao {
  // Database used by every operation; each call borrows a connection from it only while its lambda
  // runs.
  private final RoomDatabase __db;

  // Reused for every insert; it prepares the statement from createQuery and fills it through bind.
  private final EntityInsertAdapter<ManifestationLocalDto> __insertAdapterOfManifestationLocalDto;

  // Reused for every update; its handle call binds an entity and runs the UPDATE built below.
  private final EntityDeleteOrUpdateAdapter<ManifestationLocalDto> __updateAdapterOfManifestationLocalDto;

  public ManifestationDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertAdapterOfManifestationLocalDto = new EntityInsertAdapter<ManifestationLocalDto>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ManifestationLocalDto entity) {
        // id is a primitive int, bound with no null check; position 1 feeds nullif(?, 0) in the
        // query, so an id of 0 is turned into NULL.
        statement.bindLong(1, entity.getId());
        // Positions 2 to 11 and 14 to 15 take nullable Strings; null becomes SQL NULL, and
        // anything else is bound as text in the column order of createQuery.
        if (entity.getCodigoIbge() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCodigoIbge());
        }
        if (entity.getCpf() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCpf());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmail());
        }
        if (entity.getNome() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getNome());
        }
        if (entity.getIdMunicipio() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getIdMunicipio());
        }
        if (entity.getCidade() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCidade());
        }
        if (entity.getIdServico() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getIdServico());
        }
        if (entity.getLocal() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLocal());
        }
        if (entity.getEnvolvidos() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getEnvolvidos());
        }
        if (entity.getDescricao() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDescricao());
        }
        final Integer _tmp;
        // The nullable Boolean goes through an Integer: null stays NULL, true binds 1 and false
        // binds 0, so the column can hold three states.
        if (entity.getAnonima() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getAnonima() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp);
        }
        final Integer _tmp_1;
        // Applies the same three-way mapping to permiteAnonimo at position 13.
        if (entity.getPermiteAnonimo() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getPermiteAnonimo() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        if (entity.getIdTipoManifestacao() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getIdTipoManifestacao());
        }
        if (entity.getTipoManifestacao() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getTipoManifestacao());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) replaces an id of 0 with NULL, and if id is an INTEGER PRIMARY KEY, SQLite
        // then picks a new key. For any other id that conflicts on a key, OR REPLACE overwrites
        // the existing row.
        return "INSERT OR REPLACE INTO `manifestation` (`id`,`codigoIbge`,`cpf`,`email`,`nome`,`idMunicipio`,`cidade`,`idServico`,`local`,`envolvidos`,`descricao`,`anonima`,`permiteAnonimo`,`idTipoManifestacao`,`tipoManifestacao`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfManifestationLocalDto = new EntityDeleteOrUpdateAdapter<ManifestationLocalDto>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ManifestationLocalDto entity) {
        // Positions 1 to 15 mirror the insert mapping, so SET also writes id; it receives the same
        // value that WHERE matches, so the row keeps its key.
        statement.bindLong(1, entity.getId());
        if (entity.getCodigoIbge() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCodigoIbge());
        }
        if (entity.getCpf() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCpf());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmail());
        }
        if (entity.getNome() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getNome());
        }
        if (entity.getIdMunicipio() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getIdMunicipio());
        }
        if (entity.getCidade() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCidade());
        }
        if (entity.getIdServico() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getIdServico());
        }
        if (entity.getLocal() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLocal());
        }
        if (entity.getEnvolvidos() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getEnvolvidos());
        }
        if (entity.getDescricao() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDescricao());
        }
        final Integer _tmp;
        if (entity.getAnonima() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getAnonima() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getPermiteAnonimo() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getPermiteAnonimo() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        if (entity.getIdTipoManifestacao() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getIdTipoManifestacao());
        }
        if (entity.getTipoManifestacao() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getTipoManifestacao());
        }
        // Binds the id for the WHERE clause; an entity whose id matches no row updates nothing and
        // inserts nothing.
        statement.bindLong(16, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT means that if the update breaks a constraint, the statement is aborted, its
        // changes are undone and an exception reaches the caller.
        return "UPDATE OR ABORT `manifestation` SET `id` = ?,`codigoIbge` = ?,`cpf` = ?,`email` = ?,`nome` = ?,`idMunicipio` = ?,`cidade` = ?,`idServico` = ?,`local` = ?,`envolvidos` = ?,`descricao` = ?,`anonima` = ?,`permiteAnonimo` = ?,`idTipoManifestacao` = ?,`tipoManifestacao` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insert(final ManifestationLocalDto manifestationLocalDto,
      final Continuation<? super Unit> $completion) {
    // Runs read-write inside a transaction; returning Unit lets the suspend call complete with no
    // value.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfManifestationLocalDto.insert(_connection, manifestationLocalDto);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final ManifestationLocalDto manifestation,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handle binds the entity and executes the UPDATE; its affected-row count is discarded here,
      // so callers cannot tell whether a row matched.
      __updateAdapterOfManifestationLocalDto.handle(_connection, manifestation);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getManifestationData(final Continuation<? super ManifestationLocalDto> $completion) {
    // LIMIT 1 yields at most one row; with no ORDER BY, SQLite decides which row comes back when
    // several exist.
    final String _sql = "SELECT * FROM manifestation LIMIT 1";
    // Uses a read-only connection with no transaction, since nothing is written.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes come from column names because SELECT * fixes no order; a missing column throws
        // rather than reading the wrong slot.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCodigoIbge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoIbge");
        final int _columnIndexOfCpf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cpf");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfIdMunicipio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMunicipio");
        final int _columnIndexOfCidade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cidade");
        final int _columnIndexOfIdServico = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServico");
        final int _columnIndexOfLocal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local");
        final int _columnIndexOfEnvolvidos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "envolvidos");
        final int _columnIndexOfDescricao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descricao");
        final int _columnIndexOfAnonima = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "anonima");
        final int _columnIndexOfPermiteAnonimo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permiteAnonimo");
        final int _columnIndexOfIdTipoManifestacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idTipoManifestacao");
        final int _columnIndexOfTipoManifestacao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoManifestacao");
        final ManifestationLocalDto _result;
        // On an empty table step() returns false, and the method completes with null.
        if (_stmt.step()) {
          final int _tmpId;
          // id is read as a 64-bit integer and narrowed to int, keeping the low 32 bits.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCodigoIbge;
          if (_stmt.isNull(_columnIndexOfCodigoIbge)) {
            _tmpCodigoIbge = null;
          } else {
            _tmpCodigoIbge = _stmt.getText(_columnIndexOfCodigoIbge);
          }
          final String _tmpCpf;
          if (_stmt.isNull(_columnIndexOfCpf)) {
            _tmpCpf = null;
          } else {
            _tmpCpf = _stmt.getText(_columnIndexOfCpf);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpNome;
          if (_stmt.isNull(_columnIndexOfNome)) {
            _tmpNome = null;
          } else {
            _tmpNome = _stmt.getText(_columnIndexOfNome);
          }
          final String _tmpIdMunicipio;
          if (_stmt.isNull(_columnIndexOfIdMunicipio)) {
            _tmpIdMunicipio = null;
          } else {
            _tmpIdMunicipio = _stmt.getText(_columnIndexOfIdMunicipio);
          }
          final String _tmpCidade;
          if (_stmt.isNull(_columnIndexOfCidade)) {
            _tmpCidade = null;
          } else {
            _tmpCidade = _stmt.getText(_columnIndexOfCidade);
          }
          final String _tmpIdServico;
          if (_stmt.isNull(_columnIndexOfIdServico)) {
            _tmpIdServico = null;
          } else {
            _tmpIdServico = _stmt.getText(_columnIndexOfIdServico);
          }
          final String _tmpLocal;
          if (_stmt.isNull(_columnIndexOfLocal)) {
            _tmpLocal = null;
          } else {
            _tmpLocal = _stmt.getText(_columnIndexOfLocal);
          }
          final String _tmpEnvolvidos;
          if (_stmt.isNull(_columnIndexOfEnvolvidos)) {
            _tmpEnvolvidos = null;
          } else {
            _tmpEnvolvidos = _stmt.getText(_columnIndexOfEnvolvidos);
          }
          final String _tmpDescricao;
          if (_stmt.isNull(_columnIndexOfDescricao)) {
            _tmpDescricao = null;
          } else {
            _tmpDescricao = _stmt.getText(_columnIndexOfDescricao);
          }
          final Boolean _tmpAnonima;
          final Integer _tmp;
          // Reverses the bind mapping: NULL gives null, 0 gives false and any nonzero value gives
          // true, so a stored 2 would read as true.
          if (_stmt.isNull(_columnIndexOfAnonima)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfAnonima));
          }
          if (_tmp == null) {
            _tmpAnonima = null;
          } else {
            _tmpAnonima = _tmp != 0;
          }
          final Boolean _tmpPermiteAnonimo;
          final Integer _tmp_1;
          // Applies the same three-way decoding to permiteAnonimo.
          if (_stmt.isNull(_columnIndexOfPermiteAnonimo)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPermiteAnonimo));
          }
          if (_tmp_1 == null) {
            _tmpPermiteAnonimo = null;
          } else {
            _tmpPermiteAnonimo = _tmp_1 != 0;
          }
          final String _tmpIdTipoManifestacao;
          if (_stmt.isNull(_columnIndexOfIdTipoManifestacao)) {
            _tmpIdTipoManifestacao = null;
          } else {
            _tmpIdTipoManifestacao = _stmt.getText(_columnIndexOfIdTipoManifestacao);
          }
          final String _tmpTipoManifestacao;
          if (_stmt.isNull(_columnIndexOfTipoManifestacao)) {
            _tmpTipoManifestacao = null;
          } else {
            _tmpTipoManifestacao = _stmt.getText(_columnIndexOfTipoManifestacao);
          }
          // Arguments are passed in the same order as the fifteen columns read above.
          _result = new ManifestationLocalDto(_tmpId,_tmpCodigoIbge,_tmpCpf,_tmpEmail,_tmpNome,_tmpIdMunicipio,_tmpCidade,_tmpIdServico,_tmpLocal,_tmpEnvolvidos,_tmpDescricao,_tmpAnonima,_tmpPermiteAnonimo,_tmpIdTipoManifestacao,_tmpTipoManifestacao);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closed in finally so the statement is released even when a lookup or read throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM manifestation";
    // Runs read-write inside a transaction; the DELETE has no WHERE, so it removes every row.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE, which returns no rows to read.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are required, because Booleans are converted inline to integers and every
    // other field is a String or an int.
    return Collections.emptyList();
  }
}
