/*
 * Holds one item as an unchanging pair: a picture name, which callers extend with an ending, and a
 * sound resource id.
 */
package pt.rentalor.abcempt;

/**
 * One quiz item: the image name (without the "tab"/"g" ending) and the raw sound that names it.
 */
public class Pergunta {
	private String imagem;
	private Integer som;

	public Pergunta(String imagem, Integer som) {
		this.imagem = imagem;
		this.som = som;
	}

	public String getImagem() {
		return imagem;
	}

	public Integer getSom() {
		return som;
	}
}
