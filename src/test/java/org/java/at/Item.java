package org.java.at;

/**
 * The caller's entity, mapped in Item.hbm.xml: used by the example and the tests.
 */
public class Item {

	private Long id;
	private String name;
	private Double price;

	public Item() {
	}

	public Item(String name, Double price) {
		this.name = name;
		this.price = price;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public String toString() {
		return "Item[" + id + ", " + name + ", " + price + "]";
	}
}
