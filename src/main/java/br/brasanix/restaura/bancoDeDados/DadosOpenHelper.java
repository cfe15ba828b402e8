/*
 * Creates, fills and queries the single especie table of the app's SQLite database, a wide table
 * of species traits in which most yes/no traits are BOOLEAN columns holding 1 or 0. onCreate
 * builds the table and hands the same database to JsonUtils.extrairDados, so the load runs inside
 * the helper's create step; onUpgrade drops the table and goes back through that path. The list
 * methods build SQL text from filter strings that must equal column names or fixed values, run it
 * and turn five columns of each row into a ModeloDdado; the favorite and detail methods work on a
 * single _id. The query and update methods share one cached handle, mReadableDB, which some of
 * them close and clear after use and others leave open for the next call.
 */
package br.brasanix.restaura.bancoDeDados;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

/**
 * The framework calls onCreate the first time the 'grad' file is opened and onUpgrade when the
 * stored version is below DATABASE_VERSION. The query methods reuse mReadableDB instead of asking
 * the framework for the database on every call.
 */
public class DadosOpenHelper extends SQLiteOpenHelper {

    /**
     * Name of the database file. Renaming it makes the framework start a new, empty file, which
     * goes through onCreate again.
     */
    private static final String DATABASE_NAME = "grad";
    /**
     * Raising this number makes the framework call onUpgrade on existing installs. That drops and
     * rebuilds the table, and the user's favorite marks are lost with it.
     */
    private static final int DATABASE_VERSION = 3;
    private static final String TAG = "DbOpenHelper>>";
    /**
     * Handle cached across calls. getAllData, getFavorito, encontraId and ativaDatabase leave it
     * open. getDataByEstado, getAllFavorito and setFavorito close it and set it back to null, so
     * every method checks for null and reopens it before use.
     */
    private SQLiteDatabase mReadableDB;
    //Constantes para banco de dados
    private static final String ESPECIE_CREATE_TABLE = "CREATE TABLE especie("
            + "_id INTEGER PRIMARY KEY,"
            + "nome_cientifico TEXT,"
            + "nome_vulgar TEXT,"
            + "autor TEXT,"
            + "familia TEXT,"
            + "sinonimia_botanica TEXT,"
            + "forma_biologica TEXT,"
            + "fbn TEXT,"
            + "floresta_ombrofila_densa BOOLEAN,"
            + "floresta_ombrofila_aberta BOOLEAN,"
            + "floresta_ombrofila_mista BOOLEAN,"
            + "floresta_estacional_semidecidual BOOLEAN,"
            + "floresta_estacional_decidual BOOLEAN,"
            + "sistema_edafico_primeira_ocupacao BOOLEAN,"
            + "vegetacao_influencia_marinha BOOLEAN,"
            + "vegetacao_influencia_fluviomarinha BOOLEAN,"
            + "vegetacao_influencia_fluvial BOOLEAN,"
            + "campos_rupestres BOOLEAN,"
            + "sasv BOOLEAN,"
            + "areas_antropizadas BOOLEAN,"
            + "textura_cascalho BOOLEAN,"
            + "textura_arenoso BOOLEAN,"
            + "textura_medio BOOLEAN,"
            + "textura_argiloso BOOLEAN,"
            + "fertilidade_alta BOOLEAN,"
            + "fertilidade_baixa BOOLEAN,"
            + "bem_drenado BOOLEAN,"
            + "mal_drenado BOOLEAN,"
            + "moderadamente_drenado BOOLEAN,"
            + "sujeito_alagamento BOOLEAN,"
            + "raso_cascalho BOOLEAN,"
            + "raso_rocha BOOLEAN,"
            + "profundo BOOLEAN,"
            + "observacao_solo TEXT,"
            + "ac BOOLEAN,"
            + "al BOOLEAN,"
            + "am BOOLEAN,"
            + "ap BOOLEAN,"
            + "ba BOOLEAN,"
            + "ce BOOLEAN,"
            + "df BOOLEAN,"
            + "es BOOLEAN,"
            + "go BOOLEAN,"
            + "ma BOOLEAN,"
            + "mg BOOLEAN,"
            + "ms BOOLEAN,"
            + "mt BOOLEAN,"
            + "pa BOOLEAN,"
            + "pe BOOLEAN,"
            + "pi BOOLEAN,"
            + "pb BOOLEAN,"
            + "pr BOOLEAN,"
            + "rj BOOLEAN,"
            + "rn BOOLEAN,"
            + "ro BOOLEAN,"
            + "rr BOOLEAN,"
            + "rs BOOLEAN,"
            + "se BOOLEAN,"
            + "sc BOOLEAN,"
            + "sp BOOLEAN,"
            + "toc BOOLEAN,"
            + "tol_sombra TEXT,"
            + "estrategia_ocupacao TEXT,"
            + "persistencia_folhagem TEXT,"
            + "periodo_floracao TEXT,"
            + "periodo_frutificacao TEXT,"
            + "periodo_coleta_semente TEXT,"
            + "animal_atraido TEXT,"
            + "atrativo TEXT,"
            + "tipo_interacao TEXT,"
            + "estrategia_dispersao TEXT,"
            + "coleta_processamento TEXT,"
            + "semente_p_kg INT,"
            + "peso_fresco FLOAT,"
            + "condicoes_armazenamento TEXT,"
            + "prazo_armazenamento TEXT,"
            + "tol_dessecacao TEXT,"
            + "tol_frio TEXT,"
            + "tipo_dormencia TEXT,"
            + "trat_germinacao TEXT,"
            + "padronizacao TEXT,"
            + "lento BOOLEAN,"
            + "rapido BOOLEAN,"
            + "mt_rapido BOOLEAN,"
            + "altura_media INT,"
            + "tempo_medio_plantio INT,"
            + "desenvol_muda_campo TEXT,"
            + "uso_alimentacao BOOLEAN,"
            + "uso_artesanato BOOLEAN,"
            + "uso_aromatico BOOLEAN,"
            + "uso_cort BOOLEAN,"
            + "uso_cond BOOLEAN,"
            + "uso_cosmetico BOOLEAN,"
            + "uso_forragem BOOLEAN,"
            + "uso_fibras BOOLEAN,"
            + "uso_latex BOOLEAN,"
            + "uso_madeira BOOLEAN,"
            + "uso_medicinal BOOLEAN,"
            + "uso_melifera BOOLEAN,"
            + "uso_oleo BOOLEAN,"
            + "uso_ornamental BOOLEAN,"
            + "uso_resina BOOLEAN,"
            + "uso_rad BOOLEAN,"
            + "uso_tanino BOOLEAN,"
            + "uso_tintura BOOLEAN,"
            + "uso_toxico BOOLEAN,"
            + "ref0 TEXT,"
            + "ref1 TEXT,"
            + "ref2 TEXT,"
            + "ref3 TEXT,"
            + "ref4 TEXT,"
            + "favorito BOOLEAN,"
            + "ameacado TEXT"
            + ");";
    /**
     * Used only by onUpgrade. IF EXISTS keeps the drop from failing when the table was never
     * created.
     */
    private static final String DROP_ESPECIE_TABLE = "DROP TABLE IF EXISTS especie;";
    /**
     * Concatenated straight into SQL text as the literal 1, and bound as the argument '1' in
     * getAllFavorito and setFavorito. Filters only match rows whose boolean columns hold 1, so
     * stored data must use 1 and 0.
     */
    private static final String TRUE = "1";
    private static final String FALSE = "0";

    /**
     * Kept because onCreate receives only the database, and the load it starts also needs a
     * context.
     */
    private Context mContext;


    /**
     * Opening is lazy. The superclass constructor only records the name and version; onCreate or
     * onUpgrade run on the first getReadableDatabase call, not here.
     */
    public DadosOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    //Cria o banco de dados
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table is created first so that it is in place when tarefaDemorada runs.
        db.execSQL(ESPECIE_CREATE_TABLE);
        // The framework runs onCreate inside a transaction and sets the version only if it returns
        // normally. If this call throws, the create is rolled back and the next open runs onCreate
        // again. The first caller of getReadableDatabase waits until it finishes.
        tarefaDemorada(db);
    }

    /**
     * Uses the db passed to onCreate instead of calling getReadableDatabase. Asking the helper for
     * its database while it is still opening would re-enter it, and SQLiteOpenHelper rejects
     * recursive calls.
     */
    private void tarefaDemorada(SQLiteDatabase db) {
        //Executa o método extrairDados dentro da criação do banco, para ele só abrir com a tabela cheia
        JsonUtils.extrairDados(mContext, db);
    }

    //Método para pegar todos os dados do banco de dados
    public ArrayList<ModeloDdado> getAllData(Boolean fbn, String drenagem, String bioma,
                                             boolean sombra, String ocupacao, String uso) {

        // Returns every species that matches all active filters, sorted by scientific name. A
        // string filter is active only when it exactly equals one of its case labels; any other
        // value, such as an empty string, adds no condition. With no filter active, no WHERE is
        // added and all rows come back. The four strings and fbn must be non-null, because a
        // switch on a null String and unboxing a null Boolean both throw NullPointerException
        // before the try is reached.
        ArrayList<ModeloDdado> modeloDdados = new ArrayList<>();
        String query;
        // Starts as the bare keyword. Comparing against this exact text later tells whether a
        // condition has been added yet, which decides both the ' and ' separators and whether the
        // clause is attached at all.
        String whereClause = " WHERE ";
        query = "SELECT * FROM especie";

        //Monta a query baseando-se nos filtros estabelecidos pelo usuário, fazendo switch/case em todas as possibilidades de escolha
        switch (drenagem) {
            // Drainage is handled first, so its condition never needs a leading ' and '. Only one
            // drainage column can be chosen per call.
            case "sujeito_alagamento":
                // Each case label is the very column it tests, for example 'sujeito_alagamento'
                // gives 'sujeito_alagamento = 1'.
                whereClause += "sujeito_alagamento = " + TRUE;
                break;
            case "moderadamente_drenado":
                whereClause += "moderadamente_drenado = " + TRUE;
                break;
            case "mal_drenado":
                whereClause += "mal_drenado = " + TRUE;
                break;
            case "bem_drenado":
                whereClause += "bem_drenado = " + TRUE;
                break;
        }

        //Só coloca o operador lógico se a where clause já tiver alguma condição
        if (fbn) {
            // After a drainage condition the text is no longer ' WHERE ', so ' and ' is inserted.
            // With no drainage condition it is still bare, and fbn becomes the first condition.
            if (!whereClause.equals(" WHERE ")) {
                whereClause += " and ";
            }
            whereClause += "fbn = " + TRUE;
        }

        // Each label is also the BOOLEAN column it tests. A new biome filter needs a case whose
        // label matches a column in ESPECIE_CREATE_TABLE, plus the same separator check.
        switch (bioma) {
            case "floresta_ombrofila_densa":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "floresta_ombrofila_densa = " + TRUE;
                break;
            case "floresta_ombrofila_aberta":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "floresta_ombrofila_aberta = " + TRUE;
                break;
            case "floresta_ombrofila_mista":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "floresta_ombrofila_mista = " + TRUE;
                break;
            case "floresta_estacional_semidecidual":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "floresta_estacional_semidecidual = " + TRUE;
                break;
            case "floresta_estacional_decidual":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "floresta_estacional_decidual = " + TRUE;
                break;
            case "vegetacao_influencia_marinha":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "vegetacao_influencia_marinha = " + TRUE;
                break;
            case "vegetacao_influencia_fluviomarinha":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "vegetacao_influencia_fluviomarinha = " + TRUE;
                break;
            case "campos_rupestres":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "campos_rupestres = " + TRUE;
                break;
        }

        // Shade tolerance is a TEXT column, so it is compared with the exact lowercase word 'sim'.
        // SQLite's default comparison is case-sensitive, so a row holding 'Sim' is left out.
        if (sombra) {
            if (!whereClause.equals(" WHERE ")) {
                whereClause += " and ";
            }
            whereClause += "tol_sombra = 'sim'";
        }

        // Occupation strategy is also TEXT. The label and the quoted value are the same
        // capitalized word, and only these two values can be filtered.
        switch (ocupacao) {
            case "Diversidade":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "estrategia_ocupacao = 'Diversidade'";
                break;
            case "Recobrimento":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "estrategia_ocupacao = 'Recobrimento'";
                break;
        }

        // Use filters follow the biome pattern: one uso_ column per call, tested for 1.
        switch (uso) {
            case "uso_alimentacao":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_alimentacao = " + TRUE;
                break;
            case "uso_artesanato":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_artesanato = " + TRUE;
                break;
            case "uso_aromatico":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_aromatico = " + TRUE;
                break;
            case "uso_cond":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_cond = " + TRUE;
                break;
            case "uso_cort":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_cort = " + TRUE;
                break;
            case "uso_cosmetico":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_cosmetico = " + TRUE;
                break;
            case "uso_forragem":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_forragem = " + TRUE;
                break;
            case "uso_fibras":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_fibras = " + TRUE;
                break;
            case "uso_latex":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_latex = " + TRUE;
                break;
            case "uso_madeira":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_madeira = " + TRUE;
                break;
            case "uso_medicinal":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_medicinal = " + TRUE;
                break;
            case "uso_melifera":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_melifera = " + TRUE;
                break;
            case "uso_oleo":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_oleo = " + TRUE;
                break;
            case "uso_ornamental":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_ornamental = " + TRUE;
                break;
            case "uso_resina":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_resina = " + TRUE;
                break;
            case "uso_rad":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_rad = " + TRUE;
                break;
            case "uso_tanino":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_tanino = " + TRUE;
                break;
            case "uso_tintura":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_tintura = " + TRUE;
                break;
            case "uso_toxico":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_toxico = " + TRUE;
                break;
        }

        //Joga na query a parte da where clause com os atributos que precisamos
        if (!whereClause.equals(" WHERE ")) {
            // Example: drenagem 'bem_drenado', fbn true, bioma 'campos_rupestres' and no other
            // match give ' WHERE bem_drenado = 1 and fbn = 1 and campos_rupestres = 1', which is
            // appended here before the ORDER BY.
            query = query + whereClause;
        }
        //Define a ordem com que vai ser listado, nesse caso (ASC) é crescente por causa do alfabeto
        query += " ORDER BY nome_cientifico ASC ";

        // Only the database work is guarded. Any failure, including one from getReadableDatabase,
        // is logged and the list gathered so far is returned, so callers cannot tell an error from
        // an empty match.
        try {

            // The handle is opened once and kept; this method never closes it, so later calls
            // reuse it.
            if (mReadableDB == null) {
                mReadableDB = this.getReadableDatabase();
            }
            //Faz a query e pega as linhas de referência das colunas
            Cursor cursor = mReadableDB.rawQuery(query, null);

            // moveToFirst returns false on an empty result, which skips the loop and returns the
            // empty list. The do-while can read before testing because a first row is known to
            // exist.
            if (cursor.moveToFirst()) {
                // Column positions are looked up once per query, not once per row. SELECT *
                // returns every column, but only these five are read.
                int idColumn = cursor.getColumnIndex("_id");
                int nomeVulgarColumn = cursor.getColumnIndex("nome_vulgar");
                int familiaColumn = cursor.getColumnIndex("familia");
                int nomeCientificoColumn = cursor.getColumnIndex("nome_cientifico");
                int autorColumn = cursor.getColumnIndex("autor");

                do {
                    //Lê os valores da linha atual
                    int id = cursor.getInt(idColumn);
                    String nome_vulgar = cursor.getString(nomeVulgarColumn);
                    String familia = cursor.getString(familiaColumn);
                    String nome_cientifico = cursor.getString(nomeCientificoColumn);
                    String autor = cursor.getString(autorColumn);

                    // The four String arguments share a type, so the compiler will not catch a
                    // swap. Keep this order in step with ModeloDdado's constructor.
                    ModeloDdado modeloDdado = new ModeloDdado(id, nome_vulgar, familia, nome_cientifico, autor);
                    modeloDdados.add(modeloDdado);
                } while (cursor.moveToNext());
            }
            // Only the cursor is closed here; mReadableDB stays open for later calls.
            cursor.close();
        } catch (Exception e) {
            Log.e(TAG, "Query Exception: ", e);
        }
        // Never null: on an empty result or a failure this is the empty list created at the start.
        return modeloDdados;
    }

    /**
     * Opens and caches the database without running a query. This makes onCreate, with its data
     * load, or onUpgrade run before any query method is called.
     */
    public void ativaDatabase() {
        if (mReadableDB == null) {
            mReadableDB = this.getReadableDatabase();
        }
    }

    //método que filtra os resultados por Estados
    public ArrayList<ModeloDdado> getDataByEstado(String estado, Boolean fbn, String drenagem,
                                                  String bioma, boolean sombra,
                                                  String ocupacao, String uso) {

        // Applies the same filters as getAllData, but every row must also have the chosen state's
        // column set to 1. Unlike getAllData, it closes and clears mReadableDB after the query, so
        // whichever method runs next reopens the database.
        ArrayList<ModeloDdado> modeloDdados = new ArrayList<>();
        String query;
        // Turns the full state name into its column, for example 'bahia' into 'ba'. A name with no
        // case gives an empty string, which leaves ' = 1' with no column in front of it. rawQuery
        // then throws, the catch logs the error and an empty list is returned.
        String sigla = getSigla(estado);
        // Starts empty because the base query already ends with the state condition, so each later
        // condition needs a leading ' and '.
        String whereClause = "";
        // Example: estado 'são paulo' gives 'SELECT * FROM especie WHERE sp = 1'.
        query = "SELECT * FROM especie WHERE " + sigla + " = " + TRUE;

        //Monta a query baseando-se nos filtros estabelecidos pelo usuário, fazendo switch/case em todas as possibilidades de escolha
        switch (drenagem) {
            // Drainage, fbn and biome conditions write their ' and ' into the string itself, with
            // no separator check.
            case "sujeito_alagamento":
                whereClause += " and sujeito_alagamento = " + TRUE;
                break;
            case "moderadamente_drenado":
                whereClause += " and moderadamente_drenado = " + TRUE;
                break;
            case "mal_drenado":
                whereClause += " and mal_drenado = " + TRUE;
                break;
            case "bem_drenado":
                whereClause += " and bem_drenado = " + TRUE;
                break;
        }

        // Adds 'and fbn = 1' after whatever has been added so far.
        if (fbn) {
            whereClause += " and fbn = " + TRUE;
        }

        // The same eight biome labels as in getAllData, each already prefixed with ' and '.
        switch (bioma) {
            case "floresta_ombrofila_densa":
                whereClause += " and floresta_ombrofila_densa = " + TRUE;
                break;
            case "floresta_ombrofila_aberta":
                whereClause += " and floresta_ombrofila_aberta = " + TRUE;
                break;
            case "floresta_ombrofila_mista":
                whereClause += " and floresta_ombrofila_mista = " + TRUE;
                break;
            case "floresta_estacional_semidecidual":
                whereClause += " and floresta_estacional_semidecidual = " + TRUE;
                break;
            case "floresta_estacional_decidual":
                whereClause += " and floresta_estacional_decidual = " + TRUE;
                break;
            case "vegetacao_influencia_marinha":
                whereClause += " and vegetacao_influencia_marinha = " + TRUE;
                break;
            case "vegetacao_influencia_fluviomarinha":
                whereClause += " and vegetacao_influencia_fluviomarinha = " + TRUE;
                break;
            case "campos_rupestres":
                whereClause += " and campos_rupestres = " + TRUE;
                break;
        }

        if (sombra) {
            // whereClause starts empty and never equals ' WHERE ', so this test is always true and
            // ' and ' is always prepended. That is what this query needs, because the state
            // condition always comes first.
            if (!whereClause.equals(" WHERE ")) {
                whereClause += " and ";
            }
            whereClause += "tol_sombra = 'sim'";
        }

        // Same always-true test, so each occupation condition is joined with ' and '.
        switch (ocupacao) {
            case "Diversidade":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "estrategia_ocupacao = 'Diversidade'";
                break;
            case "Recobrimento":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "estrategia_ocupacao = 'Recobrimento'";
                break;
        }

        // Example: estado 'bahia', sombra true and uso 'uso_madeira', with the other filters
        // unmatched, build 'SELECT * FROM especie WHERE ba = 1 and tol_sombra = 'sim' and
        // uso_madeira = 1' before the ORDER BY.
        switch (uso) {
            case "uso_alimentacao":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_alimentacao = " + TRUE;
                break;
            case "uso_artesanato":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_artesanato = " + TRUE;
                break;
            case "uso_aromatico":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_aromatico = " + TRUE;
                break;
            case "uso_cond":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_cond = " + TRUE;
                break;
            case "uso_cort":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_cort = " + TRUE;
                break;
            case "uso_cosmetico":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_cosmetico = " + TRUE;
                break;
            case "uso_forragem":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_forragem = " + TRUE;
                break;
            case "uso_fibras":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_fibras = " + TRUE;
                break;
            case "uso_latex":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_latex = " + TRUE;
                break;
            case "uso_madeira":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_madeira = " + TRUE;
                break;
            case "uso_medicinal":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_medicinal = " + TRUE;
                break;
            case "uso_melifera":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_melifera = " + TRUE;
                break;
            case "uso_oleo":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_oleo = " + TRUE;
                break;
            case "uso_ornamental":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_ornamental = " + TRUE;
                break;
            case "uso_resina":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_resina = " + TRUE;
                break;
            case "uso_rad":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_rad = " + TRUE;
                break;
            case "uso_tanino":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_tanino = " + TRUE;
                break;
            case "uso_tintura":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_tintura = " + TRUE;
                break;
            case "uso_toxico":
                if (!whereClause.equals(" WHERE ")) {
                    whereClause += " and ";
                }
                whereClause += "uso_toxico = " + TRUE;
                break;
        }

        //Joga na query a parte da where clause com os atributos que precisamos
        if (!whereClause.equals("")) {
            // Appended only when some filter matched. With none, the query holds the state
            // condition alone.
            query = query + whereClause;
        }
        //Define a ordem com que vai ser listado, nesse caso (ASC) é crescente por causa do alfabeto
        query += " ORDER BY nome_cientifico ASC ";

        try {
            if (mReadableDB == null) {
                mReadableDB = this.getReadableDatabase();
            }
            //Faz a query e pega as linhas de referência das colunas
            Cursor cursor = mReadableDB.rawQuery(query, null);

            // Same read loop as getAllData: column positions found once, five columns read per
            // row.
            if (cursor.moveToFirst()) {
                int idColumn = cursor.getColumnIndex("_id");
                int nomeVulgarColumn = cursor.getColumnIndex("nome_vulgar");
                int familiaColumn = cursor.getColumnIndex("familia");
                int nomeCientificoColumn = cursor.getColumnIndex("nome_cientifico");
                int autorColumn = cursor.getColumnIndex("autor");

                do {
                    //Lê os valores da linha atual
                    int id = cursor.getInt(idColumn);
                    String nome_vulgar = cursor.getString(nomeVulgarColumn);
                    String familia = cursor.getString(familiaColumn);
                    String nome_cientifico = cursor.getString(nomeCientificoColumn);
                    String autor = cursor.getString(autorColumn);

                    // The result list keeps the scientific-name order of the SQL.
                    ModeloDdado modeloDdado = new ModeloDdado(id, nome_vulgar, familia, nome_cientifico, autor);
                    modeloDdados.add(modeloDdado);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Log.e(TAG, "Query Exception: ", e);
        }
        // Runs whether or not the query failed. If the open itself failed, mReadableDB is still
        // null, close throws NullPointerException, and this catch logs it.
        try {
            mReadableDB.close();
            mReadableDB = null;
        } catch (Exception e) {
            Log.e(TAG, "Cursor Exception: ", e);
        }
        // Like getAllData, returns an empty list on error, never null.
        return modeloDdados;
    }

    /**
     * Exact, case-sensitive lookup of lowercase Portuguese state names with their accents, so
     * 'Bahia' or 'sao paulo' fall to the default. Each result is a column of ESPECIE_CREATE_TABLE,
     * including 'toc' for Tocantins, which is three letters rather than two.
     */
    private String getSigla(String estado) {
        switch (estado) {
            case "acre":
                return "ac";
            case "alagoas":
                return "al";
            case "amazonas":
                return "am";
            case "amapá":
                return "ap";
            case "bahia":
                return "ba";
            case "ceará":
                return "ce";
            case "distrito federal":
                return "df";
            case "espírito santo":
                return "es";
            case "goiás":
                return "go";
            case "maranhão":
                return "ma";
            case "minas gerais":
                return "mg";
            case "mato grosso do sul":
                return "ms";
            case "mato grosso":
                return "mt";
            case "pará":
                return "pa";
            case "pernambuco":
                return "pe";
            case "piauí":
                return "pi";
            case "paraíba":
                return "pb";
            case "paraná":
                return "pr";
            case "rio de janeiro":
                return "rj";
            case "rio grande do norte":
                return "rn";
            case "rondônia":
                return "ro";
            case "roraima":
                return "rr";
            case "rio grande do sul":
                return "rs";
            case "sergipe":
                return "se";
            case "santa catarina":
                return "sc";
            case "são paulo":
                return "sp";
            case "tocantins":
                return "toc";
            default:
                // The empty result is not checked here; the caller puts it straight into SQL.
                return "";
        }
    }

    //Método para pegar todas as espécies marcadas como favoritas
    public ArrayList<ModeloDdado> getAllFavorito() {
        // Returns the species whose favorito column is 1, sorted by common name rather than
        // scientific name. It uses query() with a bound argument instead of building SQL text, and
        // asks only for the five columns the list needs.
        String[] colunas = {"_id", "nome_vulgar", "familia", "nome_cientifico", "autor"};
        String selecao = "favorito = ?";
        // TRUE is bound as the text '1'. The BOOLEAN declaration gives the column numeric
        // affinity, so SQLite converts the argument before comparing, and rows storing 1 match.
        String[] argsQuery = new String[]{TRUE};

        ArrayList<ModeloDdado> modeloDdados = new ArrayList<>();

        try {
            if (mReadableDB == null) {
                mReadableDB = this.getReadableDatabase();
            }
            //Faz a query e pega as linhas de referência das colunas
            Cursor cursor = mReadableDB.query("especie", colunas, selecao, argsQuery,
                    null, null, "nome_vulgar ASC");

            // An empty result skips the loop, so the method returns an empty list when no species
            // is marked.
            if (cursor.moveToFirst()) {
                int idColumn = cursor.getColumnIndex("_id");
                int nomeVulgarColumn = cursor.getColumnIndex("nome_vulgar");
                int familiaColumn = cursor.getColumnIndex("familia");
                int nomeCientificoColumn = cursor.getColumnIndex("nome_cientifico");
                int autorColumn = cursor.getColumnIndex("autor");

                do {
                    //Lê os valores da linha atual
                    int id = cursor.getInt(idColumn);
                    String nome_vulgar = cursor.getString(nomeVulgarColumn);
                    String familia = cursor.getString(familiaColumn);
                    String nome_cientifico = cursor.getString(nomeCientificoColumn);
                    String autor = cursor.getString(autorColumn);
                    // Built with the same argument order as in getAllData.
                    ModeloDdado modeloDdado = new ModeloDdado(id, nome_vulgar, familia, nome_cientifico, autor);
                    modeloDdados.add(modeloDdado);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Log.e(TAG, "Query Exception: ", e);
        }
        // Closes and clears the shared handle, the same way getDataByEstado does; a null handle
        // here is logged by the catch.
        try {
            mReadableDB.close();
            mReadableDB = null;
        } catch (Exception e) {
            Log.e(TAG, "Cursor Exception: ", e);
        }
        return modeloDdados;
    }

    /**
     * Writes 1 or 0 to favorito for the row with this _id, then closes and clears the shared
     * handle. An id with no row updates nothing and raises no error. Failures are only logged, and
     * the method returns nothing, so callers learn of neither case.
     */
    public void setFavorito(boolean favorito, int id){
        String valor, selecao;
        if (favorito){
            valor = TRUE;
        }else{
            valor = FALSE;
        }
        ContentValues values = new ContentValues();
        // Stored as the string constant. The column's numeric affinity turns '1' or '0' into an
        // integer, which getFavorito later reads with getInt.
        values.put("favorito", valor);
        selecao = "_id = ?";
        // The id is passed as a bound argument and matched against the integer primary key.
        String[] idPos = new String[]{String.valueOf(id)};

        try{
            if(mReadableDB == null){
                mReadableDB = this.getReadableDatabase();
            }

            // The number of rows changed, which update returns, is not used.
            mReadableDB.update("especie", values, selecao, idPos);
        }
        catch(Exception e){
            Log.d(TAG, "QUERY EXCEPTION! " + e);
        }
        try{
            mReadableDB.close();
            mReadableDB = null;
        }catch (Exception e) {
            Log.e(TAG, "Cursor Exception: ", e);
        }
    }

    /**
     * Reports whether the row with this _id has favorito equal to 1. Any other stored value, a
     * missing row or a failed query leaves num at 0 and gives false, so isFav's starting value of
     * true holds only when the read returns exactly 1. The shared handle is left open.
     */
    public boolean getFavorito(int id){
        int num = 0;
        boolean isFav = true;
        String[] idPos = new String[]{String.valueOf(id)};

        String[] colunas = new String[] {"favorito"};
        String selecao =  "_id = ?";
        try{
            if(mReadableDB == null){
                mReadableDB = this.getReadableDatabase();
            }
            Cursor receber = mReadableDB.query("especie", colunas, selecao, idPos,
                    null, null, null);
            // For an id with no row, moveToFirst returns false and the getInt below throws; the
            // catch leaves num at 0.
            receber.moveToFirst();
            // getInt reads a NULL favorito as 0, so a species that was never marked counts as not
            // favorite.
            num = receber.getInt(receber.getColumnIndex("favorito"));
            receber.close();
        }
        catch(Exception e){
            Log.d(TAG, "QUERY EXCEPTION! " + e);
        }
        // Example: a stored 1 keeps isFav true; a stored 0, NULL or a missing row turns it false.
        if(num != 1){
            isFav = false;
        }
        return isFav;
    }

    /**
     * Copies one species row into a ContentValues keyed by column name, for every column except
     * _id and favorito. Every value is read with getString, so numbers come back as text and NULL
     * columns as null. Returns null when the query fails or no row has this id, and leaves
     * mReadableDB open.
     */
    public ContentValues encontraId(int id){
        String selecao =  "_id = ?";
        String[] idPos = new String[]{String.valueOf(id)};
        ContentValues values = new ContentValues();

        try {

            if (mReadableDB == null) {
                mReadableDB = this.getReadableDatabase();
            }

            // A null projection selects all columns, so any column can be looked up below by name.
            Cursor cursor = mReadableDB.query("especie", null, selecao, idPos, null, null, null);
            // With no matching row this returns false, and the first getString throws, which the
            // catch turns into a null result.
            cursor.moveToFirst();
            // getColumnIndex returns -1 for an unknown name, and reading column -1 throws. Each
            // name here must therefore match ESPECIE_CREATE_TABLE exactly, and renaming a column
            // needs the same change in both the read and the put below.
            String nome_cientifico = cursor.getString(cursor.getColumnIndex("nome_cientifico"));
            String nome_vulgar = cursor.getString(cursor.getColumnIndex("nome_vulgar"));
            String autor = cursor.getString(cursor.getColumnIndex("autor"));
            String familia = cursor.getString(cursor.getColumnIndex("familia"));
            String sinonimia_botanica = cursor.getString(cursor.getColumnIndex("sinonimia_botanica"));
            String forma_biologica = cursor.getString(cursor.getColumnIndex("forma_biologica"));
            String fbn = cursor.getString(cursor.getColumnIndex("fbn"));
            String floresta_ombrofila_densa = cursor.getString(cursor.getColumnIndex("floresta_ombrofila_densa"));
            String floresta_ombrofila_aberta = cursor.getString(cursor.getColumnIndex("floresta_ombrofila_aberta"));
            String floresta_ombrofila_mista = cursor.getString(cursor.getColumnIndex("floresta_ombrofila_mista"));
            String floresta_estacional_semidecidual = cursor.getString(cursor.getColumnIndex("floresta_estacional_semidecidual"));
            String floresta_estacional_decidual = cursor.getString(cursor.getColumnIndex("floresta_estacional_decidual"));
            String sistema_edafico_primeira_ocupacao = cursor.getString(cursor.getColumnIndex("sistema_edafico_primeira_ocupacao"));
            String vegetacao_influencia_marinha = cursor.getString(cursor.getColumnIndex("vegetacao_influencia_marinha"));
            String vegetacao_influencia_fluviomarinha = cursor.getString(cursor.getColumnIndex("vegetacao_influencia_fluviomarinha"));
            String vegetacao_influencia_fluvial = cursor.getString(cursor.getColumnIndex("vegetacao_influencia_fluvial"));
            String campos_rupestres = cursor.getString(cursor.getColumnIndex("campos_rupestres"));
            String sasv = cursor.getString(cursor.getColumnIndex("sasv"));
            String areas_antropizadas = cursor.getString(cursor.getColumnIndex("areas_antropizadas"));
            String textura_cascalho = cursor.getString(cursor.getColumnIndex("textura_cascalho"));
            String textura_arenoso = cursor.getString(cursor.getColumnIndex("textura_arenoso"));
            String textura_medio = cursor.getString(cursor.getColumnIndex("textura_medio"));
            String textura_argiloso = cursor.getString(cursor.getColumnIndex("textura_argiloso"));
            String fertilidade_alta = cursor.getString(cursor.getColumnIndex("fertilidade_alta"));
            String fertilidade_baixa = cursor.getString(cursor.getColumnIndex("fertilidade_baixa"));
            String bem_drenado = cursor.getString(cursor.getColumnIndex("bem_drenado"));
            String mal_drenado = cursor.getString(cursor.getColumnIndex("mal_drenado"));
            String moderadamente_drenado = cursor.getString(cursor.getColumnIndex("moderadamente_drenado"));
            String sujeito_alagamento = cursor.getString(cursor.getColumnIndex("sujeito_alagamento"));
            String raso_cascalho = cursor.getString(cursor.getColumnIndex("raso_cascalho"));
            String raso_rocha = cursor.getString(cursor.getColumnIndex("raso_rocha"));
            String profundo = cursor.getString(cursor.getColumnIndex("profundo"));
            String observacao_solo = cursor.getString(cursor.getColumnIndex("observacao_solo"));
            String ac = cursor.getString(cursor.getColumnIndex("ac"));
            String al = cursor.getString(cursor.getColumnIndex("al"));
            String am = cursor.getString(cursor.getColumnIndex("am"));
            String ap = cursor.getString(cursor.getColumnIndex("ap"));
            String ba = cursor.getString(cursor.getColumnIndex("ba"));
            String ce = cursor.getString(cursor.getColumnIndex("ce"));
            String df = cursor.getString(cursor.getColumnIndex("df"));
            String es = cursor.getString(cursor.getColumnIndex("es"));
            String go = cursor.getString(cursor.getColumnIndex("go"));
            String ma = cursor.getString(cursor.getColumnIndex("ma"));
            String mg = cursor.getString(cursor.getColumnIndex("mg"));
            String ms = cursor.getString(cursor.getColumnIndex("ms"));
            String mt = cursor.getString(cursor.getColumnIndex("mt"));
            String pa = cursor.getString(cursor.getColumnIndex("pa"));
            String pe = cursor.getString(cursor.getColumnIndex("pe"));
            String pi = cursor.getString(cursor.getColumnIndex("pi"));
            String pb = cursor.getString(cursor.getColumnIndex("pb"));
            String pr = cursor.getString(cursor.getColumnIndex("pr"));
            String rj = cursor.getString(cursor.getColumnIndex("rj"));
            String rn = cursor.getString(cursor.getColumnIndex("rn"));
            String ro = cursor.getString(cursor.getColumnIndex("ro"));
            String rr = cursor.getString(cursor.getColumnIndex("rr"));
            String rs = cursor.getString(cursor.getColumnIndex("rs"));
            String se = cursor.getString(cursor.getColumnIndex("se"));
            String sc = cursor.getString(cursor.getColumnIndex("sc"));
            String sp = cursor.getString(cursor.getColumnIndex("sp"));
            String toc = cursor.getString(cursor.getColumnIndex("toc"));
            String tol_sombra = cursor.getString(cursor.getColumnIndex("tol_sombra"));
            String estrategia_ocupacao = cursor.getString(cursor.getColumnIndex("estrategia_ocupacao"));
            String persistencia_folhagem = cursor.getString(cursor.getColumnIndex("persistencia_folhagem"));
            String periodo_floracao = cursor.getString(cursor.getColumnIndex("periodo_floracao"));
            String periodo_frutificacao = cursor.getString(cursor.getColumnIndex("periodo_frutificacao"));
            String periodo_coleta_semente = cursor.getString(cursor.getColumnIndex("periodo_coleta_semente"));
            String animal_atraido = cursor.getString(cursor.getColumnIndex("animal_atraido"));
            String atrativo = cursor.getString(cursor.getColumnIndex("atrativo"));
            String tipo_interacao = cursor.getString(cursor.getColumnIndex("tipo_interacao"));
            String estrategia_dispersao = cursor.getString(cursor.getColumnIndex("estrategia_dispersao"));
            String coleta_processamento = cursor.getString(cursor.getColumnIndex("coleta_processamento"));
            // Declared INT and FLOAT but read as text; SQLite converts the number to its string
            // form, so a stored 1500 comes back as '1500'.
            String semente_p_kg = cursor.getString(cursor.getColumnIndex("semente_p_kg"));
            String peso_fresco = cursor.getString(cursor.getColumnIndex("peso_fresco"));
            String condicoes_armazenamento = cursor.getString(cursor.getColumnIndex("condicoes_armazenamento"));
            String prazo_armazenamento = cursor.getString(cursor.getColumnIndex("prazo_armazenamento"));
            String tol_dessecacao = cursor.getString(cursor.getColumnIndex("tol_dessecacao"));
            String tol_frio = cursor.getString(cursor.getColumnIndex("tol_frio"));
            String tipo_dormencia = cursor.getString(cursor.getColumnIndex("tipo_dormencia"));
            String trat_germinacao = cursor.getString(cursor.getColumnIndex("trat_germinacao"));
            String padronizacao = cursor.getString(cursor.getColumnIndex("padronizacao"));
            String lento = cursor.getString(cursor.getColumnIndex("lento"));
            String rapido = cursor.getString(cursor.getColumnIndex("rapido"));
            String mt_rapido = cursor.getString(cursor.getColumnIndex("mt_rapido"));
            String altura_media = cursor.getString(cursor.getColumnIndex("altura_media"));
            String tempo_medio_plantio = cursor.getString(cursor.getColumnIndex("tempo_medio_plantio"));
            String desenvol_muda_campo = cursor.getString(cursor.getColumnIndex("desenvol_muda_campo"));
            String uso_alimentacao = cursor.getString(cursor.getColumnIndex("uso_alimentacao"));
            String uso_artesanato = cursor.getString(cursor.getColumnIndex("uso_artesanato"));
            String uso_aromatico = cursor.getString(cursor.getColumnIndex("uso_aromatico"));
            String uso_cort = cursor.getString(cursor.getColumnIndex("uso_cort"));
            String uso_cond = cursor.getString(cursor.getColumnIndex("uso_cond"));
            String uso_cosmetico = cursor.getString(cursor.getColumnIndex("uso_cosmetico"));
            String uso_forragem = cursor.getString(cursor.getColumnIndex("uso_forragem"));
            String uso_fibras = cursor.getString(cursor.getColumnIndex("uso_fibras"));
            String uso_latex = cursor.getString(cursor.getColumnIndex("uso_latex"));
            String uso_madeira = cursor.getString(cursor.getColumnIndex("uso_madeira"));
            String uso_medicinal = cursor.getString(cursor.getColumnIndex("uso_medicinal"));
            String uso_melifera = cursor.getString(cursor.getColumnIndex("uso_melifera"));
            String uso_oleo = cursor.getString(cursor.getColumnIndex("uso_oleo"));
            String uso_ornamental = cursor.getString(cursor.getColumnIndex("uso_ornamental"));
            String uso_resina = cursor.getString(cursor.getColumnIndex("uso_resina"));
            String uso_rad = cursor.getString(cursor.getColumnIndex("uso_rad"));
            String uso_tanino = cursor.getString(cursor.getColumnIndex("uso_tanino"));
            String uso_tintura = cursor.getString(cursor.getColumnIndex("uso_tintura"));
            String uso_toxico = cursor.getString(cursor.getColumnIndex("uso_toxico"));
            String ref0 = cursor.getString(cursor.getColumnIndex("ref0"));
            String ref1 = cursor.getString(cursor.getColumnIndex("ref1"));
            String ref2 = cursor.getString(cursor.getColumnIndex("ref2"));
            String ref3 = cursor.getString(cursor.getColumnIndex("ref3"));
            String ref4 = cursor.getString(cursor.getColumnIndex("ref4"));
            String ameacado = cursor.getString(cursor.getColumnIndex("ameacado"));

            // Keys repeat the column names, so callers read values by the same names the table
            // uses.
            values.put("nome_cientifico", nome_cientifico);
            values.put("nome_vulgar", nome_vulgar);
            values.put("autor", autor);
            values.put("familia", familia);
            values.put("sinonimia_botanica", sinonimia_botanica);
            values.put("forma_biologica", forma_biologica);
            values.put("fbn", fbn);
            values.put("floresta_ombrofila_densa", floresta_ombrofila_densa);
            values.put("floresta_ombrofila_aberta", floresta_ombrofila_aberta);
            values.put("floresta_ombrofila_mista", floresta_ombrofila_mista);
            values.put("floresta_estacional_semidecidual", floresta_estacional_semidecidual);
            values.put("floresta_estacional_decidual", floresta_estacional_decidual);
            values.put("sistema_edafico_primeira_ocupacao", sistema_edafico_primeira_ocupacao);
            values.put("vegetacao_influencia_marinha", vegetacao_influencia_marinha);
            values.put("vegetacao_influencia_fluviomarinha", vegetacao_influencia_fluviomarinha);
            values.put("vegetacao_influencia_fluvial", vegetacao_influencia_fluvial);
            values.put("campos_rupestres", campos_rupestres);
            values.put("sasv", sasv);
            values.put("areas_antropizadas", areas_antropizadas);
            values.put("textura_cascalho", textura_cascalho);
            values.put("textura_arenoso", textura_arenoso);
            values.put("textura_medio", textura_medio);
            values.put("textura_argiloso", textura_argiloso);
            values.put("fertilidade_alta", fertilidade_alta);
            values.put("fertilidade_baixa", fertilidade_baixa);
            values.put("bem_drenado", bem_drenado);
            values.put("mal_drenado", mal_drenado);
            values.put("moderadamente_drenado", moderadamente_drenado);
            values.put("sujeito_alagamento", sujeito_alagamento);
            values.put("raso_cascalho", raso_cascalho);
            values.put("raso_rocha", raso_rocha);
            values.put("profundo", profundo);
            values.put("observacao_solo", observacao_solo);
            values.put("ac", ac);
            values.put("al", al);
            values.put("am", am);
            values.put("ap", ap);
            values.put("ba", ba);
            values.put("ce", ce);
            values.put("df", df);
            values.put("es", es);
            values.put("go", go);
            values.put("ma", ma);
            values.put("mg", mg);
            values.put("ms", ms);
            values.put("mt", mt);
            values.put("pa", pa);
            values.put("pe", pe);
            values.put("pi", pi);
            values.put("pb", pb);
            values.put("pr", pr);
            values.put("rj", rj);
            values.put("rn", rn);
            values.put("ro", ro);
            values.put("rr", rr);
            values.put("rs", rs);
            values.put("se", se);
            values.put("sc", sc);
            values.put("sp", sp);
            values.put("toc", toc);
            values.put("tol_sombra", tol_sombra);
            values.put("estrategia_ocupacao", estrategia_ocupacao);
            values.put("persistencia_folhagem", persistencia_folhagem);
            values.put("periodo_floracao", periodo_floracao);
            values.put("periodo_frutificacao", periodo_frutificacao);
            values.put("periodo_coleta_semente", periodo_coleta_semente);
            values.put("animal_atraido", animal_atraido);
            values.put("atrativo", atrativo);
            values.put("tipo_interacao", tipo_interacao);
            values.put("estrategia_dispersao", estrategia_dispersao);
            values.put("coleta_processamento", coleta_processamento);
            values.put("semente_p_kg", semente_p_kg);
            values.put("peso_fresco", peso_fresco);
            values.put("condicoes_armazenamento", condicoes_armazenamento);
            values.put("prazo_armazenamento", prazo_armazenamento);
            values.put("tol_dessecacao", tol_dessecacao);
            values.put("tol_frio", tol_frio);
            values.put("tipo_dormencia", tipo_dormencia);
            values.put("trat_germinacao", trat_germinacao);
            values.put("padronizacao", padronizacao);
            values.put("lento", lento);
            values.put("rapido", rapido);
            values.put("mt_rapido", mt_rapido);
            values.put("altura_media", altura_media);
            values.put("tempo_medio_plantio", tempo_medio_plantio);
            values.put("desenvol_muda_campo", desenvol_muda_campo);
            values.put("uso_alimentacao", uso_alimentacao);
            values.put("uso_artesanato", uso_artesanato);
            values.put("uso_aromatico", uso_aromatico);
            values.put("uso_cort", uso_cort);
            values.put("uso_cond", uso_cond);
            values.put("uso_cosmetico", uso_cosmetico);
            values.put("uso_forragem", uso_forragem);
            values.put("uso_fibras", uso_fibras);
            values.put("uso_latex", uso_latex);
            values.put("uso_madeira", uso_madeira);
            values.put("uso_medicinal", uso_medicinal);
            values.put("uso_melifera", uso_melifera);
            values.put("uso_oleo", uso_oleo);
            values.put("uso_ornamental", uso_ornamental);
            values.put("uso_resina", uso_resina);
            values.put("uso_rad", uso_rad);
            values.put("uso_tanino", uso_tanino);
            values.put("uso_tintura", uso_tintura);
            values.put("uso_toxico", uso_toxico);
            values.put("ref0", ref0);
            values.put("ref1", ref1);
            values.put("ref2", ref2);
            values.put("ref3", ref3);
            values.put("ref4", ref4);
            values.put("ameacado", ameacado);

        // Closes only the cursor; the database handle stays cached.
        cursor.close();
        } catch (Exception e) {
            Log.d(TAG, "QUERY EXCEPTION! " + e);
            // Throws away the partly filled map, so callers get either all columns or null, and
            // must check for null.
            values = null;
        }
        return values;
    }

    /**
     * Both version numbers are ignored: any older version is dropped and rebuilt the same way.
     * Favorites marked by the user are lost, and the table afterwards holds only what the create
     * step loads.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int versaoAntiga, int versaoNova) {
        Log.w(TAG, "Upgrading database from version " + versaoAntiga + " to " + versaoNova + ", which will destroy all old data");
        sqLiteDatabase.execSQL(DROP_ESPECIE_TABLE);
        // Calling onCreate directly repeats the table creation and the data load on the same
        // handle, inside the transaction the framework opens for the upgrade.
        onCreate(sqLiteDatabase);
    }
}
