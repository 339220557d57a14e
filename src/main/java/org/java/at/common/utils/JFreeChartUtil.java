package org.java.at.common.utils;

import java.awt.Font;
import java.awt.Insets;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.labels.StandardPieItemLabelGenerator;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.servlet.ServletUtilities;
import org.jfree.chart.urls.StandardPieURLGenerator;
import org.jfree.data.DefaultPieDataset;
import org.jfree.data.PieDataset;
import org.jfree.util.Rotation;

/**
 * Supporter class for create chart image from dataset 
 */
public class JFreeChartUtil extends ChartFactory{
	
	private static Logger logger = Logger.getLogger(JFreeChartUtil.class);
	
	/**
	 * Bold 12-point font used for every chart title made by createPieChart3D.
	 */
	private static Font font = new Font("tahoma.ttf", Font.BOLD, 12);
    
	/**
	 * Method for create data set to data set object for create
	 * @param map
	 * @return
	 */
	public static DefaultPieDataset createDataset(Map<String, Double> map) {
        DefaultPieDataset defaultpiedataset = new DefaultPieDataset();
    	// Slice order follows the map's iteration order, so a HashMap gives no fixed order. A null
    	// map throws NullPointerException.
    	Iterator i = map.keySet().iterator();
    	while (i.hasNext()) {
    		String k = (String) i.next();
            defaultpiedataset.setValue(k, map.get(k));
        }
        
        return defaultpiedataset;
    }
    /**
     * Method for make pie chart from map data
     * @param map
     * @param nameChart
     * @return
     */
	public static JFreeChart createChartPiePlot3D(Map<String, Double> map, String nameChart) {
		DefaultPieDataset piedataset = createDataset(map);
    	// Resolves to this class's own static createPieChart3D, which hides ChartFactory's and
    	// applies the fixed font and insets. Legend, tooltips and URLs are all off.
    	JFreeChart jfreechart = createPieChart3D(nameChart, 
    			piedataset, false, false, false);
        PiePlot3D pieplot3d = (PiePlot3D)jfreechart.getPlot();
        // The first slice starts at 290 degrees and slices run clockwise. Alpha 0.5 draws slices
        // half-transparent.
        pieplot3d.setStartAngle(290D);
        pieplot3d.setDirection(Rotation.CLOCKWISE);
        pieplot3d.setForegroundAlpha(0.5F);
        // Shown instead of slices when the map is empty.
        pieplot3d.setNoDataMessage("No data to display");
        return jfreechart;
    }

    /**
     * Method for create chart data set.
     * @param nameChart
     * @param piedataset
     * @param legend
     * @param tooltips
     * @param urls
     * @return
     */
    public static JFreeChart createPieChart3D (String nameChart, PieDataset piedataset, boolean legend,
                                        boolean tooltips, boolean urls)  {
        PiePlot3D plot = new PiePlot3D(piedataset);
        // Top inset 0, other sides 5 pixels.
        plot.setInsets(new Insets(0, 5, 5, 5));
        if (tooltips) {
            plot.setToolTipGenerator(
                    new StandardPieItemLabelGenerator());
        }
        if (urls) {
            plot.setURLGenerator(new StandardPieURLGenerator());
        }
        return new JFreeChart(nameChart, font, plot, legend);
    }
    
    /**
     * Method for get file name.
     * @param request
     * @param map
     * @param nameChart
     * @param width
     * @param height
     * @return
     */
    public static String getFileName(HttpServletRequest request,Map<String, Double> map, 
			String nameChart, int width, int height){
		JFreeChart jFreeChart = createChartPiePlot3D(map, nameChart);
	    ChartRenderingInfo info = new ChartRenderingInfo(new
	             StandardEntityCollection());
	        
	    String filename = null;
	    try {
	    	// ServletUtilities writes the PNG to the temp directory and ties it to the session,
	    	// and only the file name is returned. The rendering info is not used. A null request
	    	// passes no session: the file is saved but not deleted when a session ends.
	    	filename = ServletUtilities.saveChartAsPNG(jFreeChart, 
					width, height, info,request != null ? request.getSession() : null);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// An IOException gives "" rather than null.
		return filename!=null?filename:"";
	}
	
	/**
	 * Main method for test.
	 * @param args
	 */
	public static void main(String[] args) {
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("A", 4.0);
		map.put("B", 2.0);
		map.put("C", 5.0);
		String fileName = JFreeChartUtil.getFileName(null,map,"test chart", 500, 200);
		System.out.println("sss :"+fileName);
	}

	
}
