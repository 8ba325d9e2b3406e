/**
 * Immutable record of a type code, a name and an amount. Its static block registers the
 * constructor's parameter names with OUtils, in the same order the constructor takes them.
 */
public class Change {

	static {
		OUtils.setPersistConstructor(
			new String[] {"type","name","change"}
		);
	}
	private int type;
	private String name;
	private int change;
	public int getType() {
		return type;
	}
	public String getName() {
		return name;
	}
	public int getChange() {
		return change;
	}
	public String toString() {
		return this.getClass().getName()+"[ "+type+", "+name+", "+change+"]";
	}
	public Change(int ntype, String nname, int nchange) {
		type = ntype;
		name = nname;
		change = nchange;
	}
	
}
