/*
 * Writes a version 1 file of the poupatempodigital database by hand with raw SQL, then lets
 * AppDataBase open it so the upgrade to version 2 runs. The results are checked through the NFP
 * DAO and a raw query. Order matters: the file must exist and carry version 1, and a citizen must
 * be signed in through LoginDao, before getAppDatabase is first called. The test runs on
 * Robolectric at SDK 35 with a plain Application, so the app's own Application class is not used.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao;
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao;
import br.gov.sp.prodesp.pptdigital.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A version 1 database of the older version opens after the upgrade to 2: tb_nfp is created and
 * every citizen's panel gets the receipts balance entry, unselected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AppDataBaseMigrationTest {

    /** The tables of version 1: those of version 2 less tb_nfp. */
    private static final String[] VERSION_1_TABLES = {
            "CREATE TABLE IF NOT EXISTS `tb_agenda` (`id_agenda_pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_orgao` INTEGER NOT NULL, `nome_orgao` TEXT, `id_local` INTEGER NOT NULL, `nome_local` TEXT NOT NULL, `id_servico` INTEGER, `nome_servico` TEXT NOT NULL, `protocolo` TEXT, `endereco` TEXT, `dataAgenda` TEXT, `horaAgenda` TEXT, `canalEvento` TEXT, `horario` TEXT, `ficha_guia` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `tb_statusrg` (`cidadao_fk` TEXT NOT NULL, `codigo` TEXT NOT NULL, `nome` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`cidadao_fk`, `codigo`))",
            "CREATE TABLE IF NOT EXISTS `tb_personalizar_painel` (`cidadao_fk` TEXT NOT NULL, `descricao_id` TEXT NOT NULL, `descricao` TEXT, `selecionado` INTEGER, PRIMARY KEY(`cidadao_fk`, `descricao_id`))",
            "CREATE TABLE IF NOT EXISTS `tb_cptm` (`cidadao_fk` TEXT NOT NULL, `status` TEXT NOT NULL, `descricao` TEXT NOT NULL, `linhaId` INTEGER NOT NULL, `nome` TEXT NOT NULL, `tipo` TEXT NOT NULL, `dataGeracao` TEXT NOT NULL, PRIMARY KEY(`cidadao_fk`))",
            "CREATE TABLE IF NOT EXISTS `tb_qualidade_ar` (`cidadao_fk` TEXT NOT NULL, `id` INTEGER NOT NULL, `nome` TEXT NOT NULL, `nivelIndice` INTEGER, `latitude` REAL, `longitude` REAL, `Proteger_Saude` TEXT, `Efeito_Saude` TEXT, `DZona` TEXT NOT NULL, `DATA` TEXT, `POLUENTE` TEXT, `sync_date` INTEGER, PRIMARY KEY(`cidadao_fk`))",
            "CREATE TABLE IF NOT EXISTS `tb_qualidade_praia` (`cidadao_fk` TEXT NOT NULL, `id` TEXT NOT NULL, `nome` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `qualidade` INTEGER NOT NULL, `municipio` TEXT NOT NULL, `id_municipio` INTEGER NOT NULL, `sync_date` INTEGER, PRIMARY KEY(`cidadao_fk`))",
            "CREATE TABLE IF NOT EXISTS `tb_pontos_cnh` (`cidadao_fk` TEXT NOT NULL, `dataNasc` TEXT, `registro` TEXT, `qtdPontos` INTEGER, `sync_date` INTEGER, PRIMARY KEY(`cidadao_fk`))",
            "CREATE TABLE IF NOT EXISTS `tb_situacao_veiculo` (`cidadao_fk` TEXT NOT NULL, `status_licenciamento` INTEGER, `licenciamento_status` TEXT, `obs` TEXT, `placa` TEXT NOT NULL, `renavam` TEXT NOT NULL, `tipo_veiculo` TEXT, `ano_ultimo_licenciamento` INTEGER NOT NULL, `mes_ultimo_licenciamento` INTEGER NOT NULL, `sync_date` INTEGER, PRIMARY KEY(`cidadao_fk`))"
    };

    /**
     * Two citizens have panel rows before the upgrade, one selected and one not. This lets the
     * test show that the new entry is added for each citizen whatever their existing choice.
     */
    @Test
    public void upgradeAddsNfpTableAndPanelEntryPerCitizen() {
        AppRun.newOlderDatabase();
        Application app = RuntimeEnvironment.getApplication();
        // The file is opened with plain SQLiteDatabase at the path Room will use, so Room finds an
        // existing file instead of creating a new one.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("poupatempodigital"), null);
        for (String create : VERSION_1_TABLES) {
            v1.execSQL(create);
        }
        // The VALUES follow the CREATE column order: cidadao_fk, descricao_id, descricao,
        // selecionado.
        v1.execSQL("INSERT INTO tb_personalizar_painel VALUES ('cid-1', 'QA', 'Qualidade do ar', 1)");
        v1.execSQL("INSERT INTO tb_personalizar_painel VALUES ('cid-2', 'QA', 'Qualidade do ar', 0)");
        // setVersion stores SQLite's user_version. With 1 stored, opening the file through the
        // open helper sees an older database and runs the upgrade to 2.
        v1.setVersion(1);
        // The file is closed so Room opens it with its own connection.
        v1.close();

        // Cidadao is given only its id here, and every other field is null.
        new LoginDao(app).setCidadao(new Cidadao("cid-1", null, null, null, null, null, null, null, null, null, null));
        // This first call opens the file and runs the upgrade.
        AppDataBase db = AppDataBase.Companion.getAppDatabase(app);

        // A null result shows that tb_nfp exists after the upgrade and starts empty; querying a
        // missing table would throw instead.
        assertNull(db.nfpDao().getNfpSync("cid-1"));
        // The query goes through Room's own open helper, so it reads the same upgraded database.
        Cursor cursor = db.getOpenHelper().getReadableDatabase().query(
                "SELECT cidadao_fk, descricao, selecionado FROM tb_personalizar_painel WHERE descricao_id = 'SNFP' ORDER BY cidadao_fk");
        try {
            // There are two rows, one for each citizen with panel entries, not only for the
            // signed-in cid-1.
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("cid-1", cursor.getString(0));
            assertEquals("Saldo Nota Fiscal Paulista", cursor.getString(1));
            // 0 means unselected, even for cid-1, whose existing entry is selected.
            assertEquals(0, cursor.getInt(2));
            cursor.moveToNext();
            assertEquals("cid-2", cursor.getString(0));
        } finally {
            cursor.close();
        }
    }
}
