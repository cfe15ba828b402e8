/*
 * Loads the bundled "grad.json" asset as text, parses its "Dado" array and inserts one row per
 * array element into the "especie" table of the database passed in. extrairDados drives the flow:
 * loadJSONFromAsset supplies the text, then each element's upper-case keys are copied into a
 * ContentValues under lower-case column names and handed to fillDatabase. The caller owns the
 * SQLiteDatabase; this class never opens, closes or wraps it in a transaction. A JSONException
 * from any element ends the loop and is logged, and rows inserted before it are not removed by
 * this code.
 */
package br.brasanix.restaura.bancoDeDados;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static-only helper with package visibility; the private constructor keeps it from being
 * instantiated.
 */
class JsonUtils {

    /**
     * Log tag built from the class's simple name, "JsonUtils".
     */
    private static String TAG = JsonUtils.class.getSimpleName();

    private JsonUtils(){}

    /**
     * Needs a writable database that already has an "especie" table with every column named below.
     * Each value is stored as text because every put uses the String overload, and Android's
     * getString coerces numbers and booleans to their string form.
     */
    static void extrairDados(Context contexto, SQLiteDatabase db){
        try {
            String loadJSONFromAsset = loadJSONFromAsset(contexto);
            JSONObject obj = new JSONObject(loadJSONFromAsset);
            // Throws JSONException when "Dado" is absent or not an array; the catch below then
            // logs it and no row is inserted.
            JSONArray dados = obj.getJSONArray("Dado");

            // iterate over data.
            for (int i = 0; i < dados.length(); i++) {
                // Throws JSONException if element i is not a JSON object, which stops the whole
                // import at that element.
                JSONObject dadoInd = dados.getJSONObject(i);

                //Criando objeto dados para enviar ao gerenciador DB
                ContentValues catalogo = new ContentValues();
                //inserir dados no objeto

                catalogo.put("nome_cientifico", dadoInd.getString("ESPECIE"));
                // Every put reads a required key: getString throws when the key is missing, so one
                // incomplete element aborts this row and every later one, because the catch sits
                // outside the loop.
                catalogo.put("autor", dadoInd.getString("AUTOR"));
                catalogo.put("nome_vulgar", dadoInd.getString("NOME_VULGAR"));
                catalogo.put("sinonimia_botanica", dadoInd.getString("SINONIMIA_BOTANICA"));
                catalogo.put("familia", dadoInd.getString("FAMILIA"));
                catalogo.put("forma_biologica", dadoInd.getString("FORMA_BIOLOGICA"));
                catalogo.put("floresta_ombrofila_densa", dadoInd.getString("FLORESTA_OMBROFILA_DENSA"));
                catalogo.put("floresta_ombrofila_aberta", dadoInd.getString("FLORESTA_OMBROFILA_ABERTA"));
                catalogo.put("floresta_ombrofila_mista", dadoInd.getString("FLORESTA_OMBROFILA_MISTA"));
                catalogo.put("floresta_estacional_semidecidual", dadoInd.getString("FLORESTA_ESTACIONAL_SEMIDECIDUAL"));
                catalogo.put("floresta_estacional_decidual", dadoInd.getString("FLORESTA_ESTACIONAL_DECIDUAL"));
                catalogo.put("sistema_edafico_primeira_ocupacao", dadoInd.getString("SISTEMA_EDAFICO_PRIMEIRA_OCUPACAO"));
                catalogo.put("vegetacao_influencia_marinha", dadoInd.getString("VEGETACAO_INFLUENCIA_MARINHA"));
                catalogo.put("vegetacao_influencia_fluviomarinha", dadoInd.getString("VEGETACAO_INFLUENCIA_FLUVIOMARINHA"));
                catalogo.put("vegetacao_influencia_fluvial", dadoInd.getString("VEGETACAO_INFLUENCIA_FLUVIAL"));
                catalogo.put("campos_rupestres", dadoInd.getString("CAMPOS_RUPESTRES"));
                catalogo.put("sasv", dadoInd.getString("SASV"));
                catalogo.put("areas_antropizadas", dadoInd.getString("AREAS_ANTROPIZADAS"));
                catalogo.put("observacao_solo", dadoInd.getString("OBSERVACAO_SOLO"));
                catalogo.put("textura_cascalho", dadoInd.getString("TEXTURA_CASCALHO"));
                catalogo.put("textura_arenoso", dadoInd.getString("TEXTURA_ARENOSO"));
                catalogo.put("textura_medio", dadoInd.getString("TEXTURA_MEDIO"));
                catalogo.put("textura_argiloso", dadoInd.getString("TEXTURA_ARGILOSO"));
                catalogo.put("fertilidade_alta", dadoInd.getString("FERTILIDADE_ALTA"));
                catalogo.put("fertilidade_baixa", dadoInd.getString("FERTILIDADE_BAIXA"));
                catalogo.put("bem_drenado", dadoInd.getString("BEM_DRENADO"));
                catalogo.put("mal_drenado", dadoInd.getString("MAL_DRENADO"));
                catalogo.put("moderadamente_drenado", dadoInd.getString("MODERADAMENTE_DRENADO"));
                catalogo.put("sujeito_alagamento", dadoInd.getString("SUJEITO_ALAGAMENTO"));
                catalogo.put("raso_cascalho", dadoInd.getString("RASO_CASCALHO"));
                catalogo.put("raso_rocha", dadoInd.getString("RASO_ROCHA"));
                catalogo.put("profundo", dadoInd.getString("PROFUNDO"));
                catalogo.put("ac", dadoInd.getString("AC"));
                catalogo.put("al", dadoInd.getString("AL"));
                catalogo.put("am", dadoInd.getString("AM"));
                catalogo.put("ap", dadoInd.getString("AP"));
                catalogo.put("ba", dadoInd.getString("BA"));
                catalogo.put("ce", dadoInd.getString("CE"));
                catalogo.put("df", dadoInd.getString("DF"));
                catalogo.put("es", dadoInd.getString("ES"));
                catalogo.put("go", dadoInd.getString("GO"));
                catalogo.put("ma", dadoInd.getString("MA"));
                catalogo.put("mg", dadoInd.getString("MG"));
                catalogo.put("ms", dadoInd.getString("MS"));
                catalogo.put("mt", dadoInd.getString("MT"));
                catalogo.put("pa", dadoInd.getString("PA"));
                catalogo.put("pe", dadoInd.getString("PE"));
                catalogo.put("pi", dadoInd.getString("PI"));
                catalogo.put("pb", dadoInd.getString("PB"));
                catalogo.put("pr", dadoInd.getString("PR"));
                catalogo.put("rj", dadoInd.getString("RJ"));
                catalogo.put("rn", dadoInd.getString("RN"));
                catalogo.put("ro", dadoInd.getString("RO"));
                catalogo.put("rr", dadoInd.getString("RR"));
                catalogo.put("rs", dadoInd.getString("RS"));
                catalogo.put("se", dadoInd.getString("SE"));
                catalogo.put("sc", dadoInd.getString("SC"));
                catalogo.put("sp", dadoInd.getString("SP"));
                // The JSON key "TO" goes to column "toc", not to the lower-case form of the key as
                // the other state columns do.
                catalogo.put("toc", dadoInd.getString("TO"));
                catalogo.put("tol_sombra", dadoInd.getString("TOL_SOMBRA"));
                catalogo.put("estrategia_ocupacao", dadoInd.getString("ESTRATEGIA_OCUPACAO"));
                catalogo.put("persistencia_folhagem", dadoInd.getString("PERSISTENCIA_FOLHAGEM"));
                catalogo.put("periodo_floracao", dadoInd.getString("PERIODO_FLORACAO"));
                catalogo.put("periodo_frutificacao", dadoInd.getString("PERIODO_FRUTIFICACAO"));
                catalogo.put("periodo_coleta_semente", dadoInd.getString("PERIODO_COLETA_SEMENTE"));
                catalogo.put("animal_atraido", dadoInd.getString("ANIMAL_ATRAIDO"));
                catalogo.put("atrativo", dadoInd.getString("ATRATIVO"));
                catalogo.put("tipo_interacao", dadoInd.getString("TIPO_INTERACAO"));
                catalogo.put("estrategia_dispersao", dadoInd.getString("ESTRATEGIA_DISPERSAO"));
                catalogo.put("coleta_processamento", dadoInd.getString("COLETA_PROCESSAMENTO"));
                catalogo.put("semente_p_kg", dadoInd.getString("SEMENTE_P_KG"));
                catalogo.put("peso_fresco", dadoInd.getString("PESO_FRESCO"));
                catalogo.put("condicoes_armazenamento", dadoInd.getString("CONDICOES_ARMAZENAMENTO"));
                catalogo.put("prazo_armazenamento", dadoInd.getString("PRAZO_ARMAZENAMENTO"));
                catalogo.put("tol_dessecacao", dadoInd.getString("TOL_DESSECACAO"));
                catalogo.put("tol_frio", dadoInd.getString("TOL_FRIO"));
                catalogo.put("tipo_dormencia", dadoInd.getString("TIPO_DORMENCIA"));
                catalogo.put("trat_germinacao", dadoInd.getString("TRAT_GERMINACAO"));
                catalogo.put("padronizacao", dadoInd.getString("PADRONIZACAO"));
                catalogo.put("lento", dadoInd.getString("LENTO"));
                catalogo.put("rapido", dadoInd.getString("RAPIDO"));
                // "MUITO_RAPIDO" is stored under the shortened column "mt_rapido".
                catalogo.put("mt_rapido", dadoInd.getString("MUITO_RAPIDO"));
                catalogo.put("altura_media", dadoInd.getString("ALTURA_MEDIA"));
                catalogo.put("tempo_medio_plantio", dadoInd.getString("TEMPO_MEDIO_PLANTIO"));
                catalogo.put("desenvol_muda_campo", dadoInd.getString("DESENVOL_MUDA_CAMPO"));
                catalogo.put("fbn", dadoInd.getString("FBN"));
                catalogo.put("uso_alimentacao", dadoInd.getString("USO_ALIMENTACAO"));
                catalogo.put("uso_artesanato", dadoInd.getString("USO_ARTESANATO"));
                catalogo.put("uso_aromatico", dadoInd.getString("USO_AROMATICO"));
                catalogo.put("uso_cort", dadoInd.getString("USO_CORT"));
                catalogo.put("uso_cond", dadoInd.getString("USO_COND"));
                catalogo.put("uso_cosmetico", dadoInd.getString("USO_COSMETICO"));
                catalogo.put("uso_forragem", dadoInd.getString("USO_FORRAGEM"));
                catalogo.put("uso_fibras", dadoInd.getString("USO_FIBRAS"));
                catalogo.put("uso_latex", dadoInd.getString("USO_LATEX"));
                catalogo.put("uso_madeira", dadoInd.getString("USO_MADEIRA"));
                catalogo.put("uso_medicinal", dadoInd.getString("USO_MEDICINAL"));
                catalogo.put("uso_melifera", dadoInd.getString("USO_MELIFERA"));
                catalogo.put("uso_oleo", dadoInd.getString("USO_OLEO"));
                catalogo.put("uso_ornamental", dadoInd.getString("USO_ORNAMENTAL"));
                catalogo.put("uso_resina", dadoInd.getString("USO_RESINA"));
                catalogo.put("uso_rad", dadoInd.getString("USO_RAD"));
                catalogo.put("uso_tanino", dadoInd.getString("USO_TANINO"));
                catalogo.put("uso_tintura", dadoInd.getString("USO_TINTURA"));
                catalogo.put("uso_toxico", dadoInd.getString("USO_TOXICO"));
                // "REFERENCIA" maps to "ref0", and "REFERENCIA1" through "REFERENCIA4" map to
                // "ref1" through "ref4".
                catalogo.put("ref0", dadoInd.getString("REFERENCIA"));
                catalogo.put("ref1", dadoInd.getString("REFERENCIA1"));
                catalogo.put("ref2", dadoInd.getString("REFERENCIA2"));
                catalogo.put("ref3", dadoInd.getString("REFERENCIA3"));
                catalogo.put("ref4", dadoInd.getString("REFERENCIA4"));
                catalogo.put("ameacado", dadoInd.getString("AMEACADO"));

                //Inserir objeto no DB
                fillDatabase(catalogo, db);
            }
        } catch (JSONException e) {
            // Only JSONException is caught here; anything else thrown during the import reaches
            // the caller.
            Log.e(TAG,  "Problem parsin result: ",e );
        }

    }

    /**
     * Reads the whole asset into memory and decodes it as UTF-8; returns null after logging when
     * any IOException occurs.
     */
    private static String loadJSONFromAsset(Context contexto) {
        String json = null;
        try {
            InputStream is = contexto.getAssets().open("grad.json");
            // The buffer is sized from the byte count that available() reports, and that whole
            // buffer is what gets decoded.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Naming the charset as a string can throw UnsupportedEncodingException, a subclass of
            // IOException, so the same catch handles it.
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            Log.e(TAG, "Error Loading FROM Asset");
            // A null return is the failure signal extrairDados receives instead of an exception.
            return null;
        }
        return json;
    }

    /**
     * SQLiteDatabase.insert returns -1 rather than throwing when a row is rejected; that result is
     * ignored, so a rejected row is skipped and the loop goes on.
     */
    private static void fillDatabase(ContentValues valores, SQLiteDatabase db) {
        //Inserir dados no bd com base na lista pre-preparada
        db.insert("especie", null, valores);
    }
}
