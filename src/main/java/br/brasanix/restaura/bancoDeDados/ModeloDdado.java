/*
 * Holds one species row for the result lists: id, popular name, family, scientific name and
 * author, set through a package-private constructor.
 */
package br.brasanix.restaura.bancoDeDados;

public class ModeloDdado {

    private String mNomePopular, mNomeCientifico, mAutor, mFamilia;
    private int mId;

    ModeloDdado(int id, String nomePopular, String familia, String nomeCientifico, String autor) {
        mNomePopular = nomePopular;
        mFamilia = familia;
        mNomeCientifico = nomeCientifico;
        mAutor = autor;
        mId = id;
    }

    /**
     * Treats the value "-" as missing and returns "Sem informações" instead; a null name throws
     * NullPointerException here.
     */
    String getNomePopular() {
        if (mNomePopular.equals("-")) {
            return "Sem informações";
        } else {
            return mNomePopular;
        }
    }

    public String getFamilia() {
        return mFamilia;
    }
    public void setFamilia(String familia) {
        this.mFamilia = familia;
    }

    String getNomeCientifico() {
        return mNomeCientifico;
    }

    public String getAutor() {
        return mAutor;
    }

    public int getId() {
        return mId;
    }
    public void setId(int id) {
        this.mId = id;
    }

}
