/*
 * Builds one template file with a chained Creator, loads it back with a Reader, and prints each
 * value. Each Creator setter returns the builder, so build ends the chain. The Reader getters are
 * called on the class rather than on the instance whose init loaded the file.
 */
import com.Lanmevel.Templates.Creator;
import com.Lanmevel.Templates.Reader;
import com.Lanmevel.Templates.TemplateInfo;

/**
 * Writes a template to the path given as the first argument, reads it back and prints what it holds.
 */
public class TemplateExample {
	public static void main(String[] args) throws Exception {
		String path = args[0];
		new Creator(path).init()
			.setName("Sunset")
			.setSummary("Warm colours for the evening")
			.setBackground(0x202040)
			.setForeground(0xFFA040)
			.setTheme("Dark")
			.setMinVersion(3)
			.addExternalNode("Author", "Lanmevel")
			.build();

		new Reader(path).init();
		System.out.println("Name: " + Reader.getName());
		System.out.println("Summary: " + Reader.getSummary());
		System.out.println("Background: " + Reader.getBack());
		System.out.println("Foreground: " + Reader.getFore());
		System.out.println("Theme: " + Reader.getTheme());
		System.out.println("Minimum version: " + Reader.getMin());
		System.out.println("Author: " + Reader.getExternalNode("Author"));
		// Goes through TemplateInfo's tag-prefixed log instead of println.
		TemplateInfo.log("is a template: " + TemplateInfo.isTemplate(path));
	}
}
